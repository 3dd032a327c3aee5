// Name bridge: the decompiled code names the type of kotlinx.coroutines' default dispatcher (a
// kotlinx.coroutines.CoroutineDispatcher) under this made-up name; it hands each dispatch on to the real one.
package dispatchimpl;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class TaskDispatcher extends CoroutineDispatcher {
    /**
     * Only these two calls reach the wrapped dispatcher; other members keep CoroutineDispatcher
     * defaults.
     */
    private final CoroutineDispatcher real;

    public TaskDispatcher(CoroutineDispatcher real) {
        this.real = real;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return real.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        real.dispatch(context, block);
    }
}
