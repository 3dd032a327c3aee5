// Name bridge: the decompiled code reads kotlinx.coroutines' main dispatcher (MainDispatcherLoader.dispatcher,
// that is Dispatchers.Main) under this made-up name.
package dispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherSource {
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    private MainDispatcherSource() {
    }
}
