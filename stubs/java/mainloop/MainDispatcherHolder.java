// Name bridge: the decompiled code reads Dispatchers.Main (kotlinx.coroutines' MainDispatcherLoader.dispatcher)
// under this made-up name.
package mainloop;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private MainDispatcherHolder() {
    }
}
