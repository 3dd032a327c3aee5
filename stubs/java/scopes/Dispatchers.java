// Name bridge: the decompiled code reads kotlinx.coroutines.Dispatchers.IO under this made-up name; the field
// holds the real dispatcher.
package scopes;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
