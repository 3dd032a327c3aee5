/*
 * Immutable pair that carries an experiment client together with its executor, so dependency
 * injection can pass both as one value.
 */
package app.billing;

import java.util.concurrent.Executor;

import experiments.ExperimentClient;

public final class ClientExecutors {

    public final ExperimentClient clientFactory;
    public final Executor executor;

    public ClientExecutors(ExperimentClient clientFactory, Executor executor) {
        this.clientFactory = clientFactory;
        this.executor = executor;
    }
}
