/*
 * Provider that makes a new RetainedLifecycleImpl on every get(); ActivityComponent wraps it in
 * DoubleCheck to keep one.
 */
package app.core;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;

public final class ComponentStateProvider implements Provider {

    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
