/*
 * Holds the retained, per-activity scope of the Hilt graph. A Builder made from the app component
 * creates it, and its activityComponentBuilder then yields a ViewModelComponent tied to both the
 * app component and this instance. The retained lifecycle comes from stateProvider, so every
 * caller of getActivityRetainedLifecycle on one instance gets the same object.
 */
package app.core;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityComponent implements ActivityRetainedComponent, ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

    /**
     * Wrapped in DoubleCheck, so ComponentStateProvider runs at most once per component and every
     * get() returns the same RetainedLifecycleImpl.
     */
    public final Provider stateProvider;

    public final ActivityComponent self;

    public final AppComponent appComponent;

    public ActivityComponent(AppComponent appComponent) {
        self = this;

        this.appComponent = appComponent;
        stateProvider = DoubleCheck.provider(new ComponentStateProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // The activity passed in is not stored. Each build() makes a new ViewModelComponent from
        // the outer appComponent and this retained component, so two builds give two separate
        // components.
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                return new ViewModelComponent(appComponent, ActivityComponent.this);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast holds because stateProvider yields only the RetainedLifecycleImpl made by
        // ComponentStateProvider.
        return (ActivityRetainedLifecycle) stateProvider.get();
    }

    /**
     * Builds the retained component of one activity; the singleton component hands it out.
     */
    public static final class Builder implements ActivityRetainedComponentBuilder {
        public final AppComponent appComponent;

        public Builder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Builder savedStateHandleHolder(SavedStateHandleHolder holder) {
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityComponent(appComponent);
        }
    }
}
