// Name bridge: the decompiled code calls kotlinx.coroutines' launch (BuildersKt.launch$default) under this
// made-up name; bit 1 of the mask takes the default context, and the start is always the default one.
package we;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class a_2 {
    private a_2() {
    }

    public static Job u(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        CoroutineContext given = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, given, CoroutineStart.DEFAULT, block);
    }
}
