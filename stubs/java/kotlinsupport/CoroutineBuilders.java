// Name bridge: the decompiled code calls kotlinx.coroutines.BuildersKt.launch$default under this made-up
// name; launch fills in the arguments that the mask marks as defaulted (bit 1: context, bit 2: start) and
// hands the call on to the real BuildersKt.launch.
package kotlinsupport;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // Bit 2 is never read: start is always DEFAULT, unlike launch$default.
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
