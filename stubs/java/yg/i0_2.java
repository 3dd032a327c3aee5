// Name bridge: the decompiled code reads kotlinx.coroutines.Dispatchers under this made-up name; b is the IO
// dispatcher.
package yg;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class i0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private i0_2() {
    }
}
