package di.scope;

import javax.inject.Provider;

/**
 * A {@link Provider} implementation that memoizes the value returned from a delegate.
 * Use {@link #wrap(ScopedProviderContract)} to construct one.
 */
public final class ScopedProvider implements Provider {

    /**
     * Sentinel for "not yet computed", so a delegate that legitimately returns null is still
     * cached.
     */
    public static final Object UNSET = new Object();

    public volatile Provider delegate;
    // always holds the delegate's result unless sentinel
    public volatile Object instance;

    /**
     * Wraps {@code delegate} in a {@link ScopedProvider} if it is not already one. The
     * first value is computed under a lock; an exception is thrown if a recursive
     * provision returned a different result.
     *
     * @param delegate the delegate provider
     * @return a new {@link ScopedProvider} if {@code delegate} is not already one, or
     * {@code delegate} itself.
     */
    public static Provider wrap(ScopedProviderContract delegate) {
        if ((Object) delegate instanceof ScopedProvider) {
            return delegate;
        } else {
            ScopedProvider scoped = new ScopedProvider();
            scoped.instance = UNSET;
            scoped.delegate = delegate;
            return scoped;
        }
    }

    @Override
    public final Object get() {
        // Reads the volatile field once outside the lock; after the first value is stored, later
        // calls never synchronize.
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                // Re-checks under the lock so two threads racing past the first check call the
                // delegate only once.
                result = instance;
                if (result == UNSET) {
                    result = delegate.get();

                    // The delegate may have re-entered get() on this same thread and stored a
                    // value already; the monitor is reentrant, so that is possible here.
                    Object currentValue = instance;

                    // A recursive call that produced the identical object is accepted; only a
                    // different object means two conflicting singletons.
                    if (currentValue != UNSET && currentValue != result) {
                        String message =
                                "Scoped provider was invoked recursively returning "
                                        + "different results: " + currentValue + " & " + result + ". "
                                        + "This is likely due to a circular dependency.";
                        throw new IllegalStateException(message);
                    }

                    // Written before the delegate is dropped, so no reader sees UNSET with a null
                    // delegate.
                    instance = result;

                    // Null out field, so only the instance field is referenced.
                    delegate = null;
                }
            }
        }

        return result;
    }
}
