// Name bridge: the decompiled code reads kotlinx.coroutines' default dispatcher (Dispatchers.Default,
// internally kotlinx.coroutines.scheduling.DefaultScheduler) under this made-up name; every call is
// handed on to Dispatchers.getDefault().
package scheduling;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatcher extends CoroutineDispatcher {
    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getDefault().isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatch(context, block);
    }
}
