// Name bridge: the decompiled code reads kotlinx.coroutines.Dispatchers' IO and Default dispatchers under this
// made-up name; each field holds the real dispatcher.
package dispatch;

import dispatchimpl.TaskDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherSet {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    public static final TaskDispatcher DEFAULT = new TaskDispatcher(Dispatchers.getDefault());

    private DispatcherSet() {
    }
}
