/*
 * Declares a factory that builds a billing binding from a task route and response.
 */
package app.config;

import billing.InAppPurchaseBinding;

public interface TaskFactory {
    EmptyTaskFactory EMPTY = new EmptyTaskFactory();

    InAppPurchaseBinding createTask(TaskRoute route, TaskResponse response);
}
