package app.core;

import inject.Provider;
import lifecycle.RetainedLifecycleImpl;

public final class ComponentStateProvider implements Provider {

    @Override
    public final Object get() {
        // Each call returns a new lifecycle. The DoubleCheck wrapper in ActivityComponent caches a
        // single instance.
        return new RetainedLifecycleImpl();
    }
}
