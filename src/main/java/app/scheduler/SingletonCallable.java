/*
 * Maps an integer kind to one shared scheduler instance; call() returns the same result as
 * scheduler() for every kind, so it serves where a Callable supplying a scheduler is needed.
 */
package app.scheduler;

import reactive.TaskScheduler;
import schedulers.ComputationSchedulerHolder;
import schedulers.IoSchedulerHolder;
import schedulers.NewThreadSchedulerHolder;
import schedulers.SingleSchedulerHolder;

import java.util.concurrent.Callable;

public final class SingletonCallable implements Callable {
    public final int kind;

    public SingletonCallable(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 0, 2, 3 and 4 pick their own holder's default; kind 1 and any other value fall through
     * to the new-thread holder.
     */
    public final TaskScheduler scheduler() {
        switch (this.kind) {
            case 0:
                return DefaultSchedulerHolder.DEFAULT;
            case 2:
                return SingleSchedulerHolder.DEFAULT;
            case 3:
                return ComputationSchedulerHolder.DEFAULT;
            case 4:
                return IoSchedulerHolder.DEFAULT;
            default:
                return NewThreadSchedulerHolder.DEFAULT;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return scheduler();
            case 2:
                return scheduler();
            case 3:
                return scheduler();
            case 4:
                return scheduler();
            default:
                return scheduler();
        }
    }
}
