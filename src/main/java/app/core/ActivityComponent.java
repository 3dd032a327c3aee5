package app.core;

import components.InjectionComponent;
import inject.DoubleCheck;
import inject.Provider;
import managers.ActivityComponentBuilderEntryPoint;
import managers.RetainedLifecycleEntryPoint;
import retained.RetainedComponent;

/**
 * Activity-level component that holds one retained lifecycle, created lazily and reused.
 */
public final class ActivityComponent implements RetainedComponent, ActivityComponentBuilderEntryPoint, RetainedLifecycleEntryPoint,
        InjectionComponent {

    public final Provider stateProvider;

    public final ActivityComponent self;

    public final AppComponent appComponent;

    public ActivityComponent(AppComponent appComponent) {
        self = this;

        this.appComponent = appComponent;
        // DoubleCheck ensures the provider builds its value once per component.
        stateProvider = DoubleCheck.provider(new ComponentStateProvider());
    }
}
