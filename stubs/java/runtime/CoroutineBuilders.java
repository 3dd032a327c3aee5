// Name bridge: the decompiled code calls kotlinx.coroutines.BuildersKt.launch$default under this made-up
// name too; launch hands the call on to kotlinsupport.CoroutineBuilders, the bridge of the same call.
package runtime;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return kotlinsupport.CoroutineBuilders.launch(scope, context, block, mask);
    }
}
