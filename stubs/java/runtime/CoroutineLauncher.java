// Name bridge: the decompiled code calls kotlinx.coroutines' launch builder (BuildersKt.launch$default)
// under this made-up name; the last argument is the default-argument mask (bit 1: no context given,
// bit 2: default start).
package runtime;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        CoroutineContext actual = (defaultsMask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // Always starts DEFAULT; kotlinx's launch$default uses a passed start when bit 2 is clear.
        return BuildersKt.launch(scope, actual, CoroutineStart.DEFAULT, block);
    }
}
