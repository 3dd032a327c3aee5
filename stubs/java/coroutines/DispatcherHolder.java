// Name bridge: the decompiled code reads Dispatchers.Default (kotlinx.coroutines) under this made-up
// name; the field hands every dispatch on to it.
package coroutines;

import scheduling.DefaultDispatcher;

public final class DispatcherHolder {
    public static final DefaultDispatcher defaultDispatcher = new DefaultDispatcher();

    private DispatcherHolder() {
    }
}
