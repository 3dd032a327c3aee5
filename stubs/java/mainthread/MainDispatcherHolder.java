// Name bridge: the decompiled code reads kotlinx.coroutines' main dispatcher (Dispatchers.getMain(), which
// MainDispatcherLoader.dispatcher holds) under this made-up name; both fields hold the real one.
package mainthread;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher MAIN = Dispatchers.getMain();
    public static final MainCoroutineDispatcher dispatcher = MAIN;

    private MainDispatcherHolder() {
    }
}
