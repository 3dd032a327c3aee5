// Name bridge: the decompiled code calls kotlinx.coroutines' launch (BuildersKt.launch, in its form with a
// defaults mask) under this made-up name; it hands the call on to the real one.
package kotlinsupport;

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

    /** Bit 1 of defaults stands for the default (empty) context, bit 2 for the default start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        CoroutineContext used = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        // Bit 2 is never read: start is always DEFAULT, unlike launch$default.
        return BuildersKt.launch(scope, used, CoroutineStart.DEFAULT, block);
    }
}
