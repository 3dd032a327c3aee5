/*
 * Gives a service its dependency graph: the application-wide AppComponent creates a Builder
 * holding itself, the service is passed to service(), and build() returns a new ServiceComponent
 * wrapping that same AppComponent. Every ServiceComponent built from one Builder therefore shares
 * one AppComponent, and nothing is held per service.
 */
package graph;

import android.app.Service;

import app.core.AppComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import injectors.MessagingServiceInjector;

/**
 * Component of one service; services read the singleton component from it.
 */
public final class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, MessagingServiceInjector,
        GeneratedComponent {
    public final AppComponent appComponent;

    public ServiceComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * Builds the component of one service; the singleton component hands it out.
     */
    public static final class Builder implements ServiceComponentBuilder {
        public final AppComponent appComponent;

        public Builder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Builder service(Service service) {
            // The service is not stored; the builder returns itself so build() can be chained.
            return this;
        }

        @Override
        public dagger.hilt.android.components.ServiceComponent build() {
            return new ServiceComponent(appComponent);
        }
    }
}
