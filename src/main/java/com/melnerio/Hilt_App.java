/*
 * Supplies the application's dependency graph to Hilt. componentManager holds a supplier that
 * builds an AppComponent around a ContextModule of this Application. generatedComponent asks that
 * same manager for the component, so every injection goes through this one manager.
 */
package com.melnerio;

import android.app.Application;

import app.core.AppComponent;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import di.ContextModule;

/**
 * Hilt base of the Application: builds the one AppComponent on first request.
 */
public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
    /**
     * Hilt_App.this is the Application itself, so ContextModule gets a context that lives as long
     * as the process.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(new ContextModule(Hilt_App.this));
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
