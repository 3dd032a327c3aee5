/*
 * Holds only the OfflineCalling screen and, when invoked, calls the top-level suspend loader with
 * it and the supplied continuation. The scope argument and the constructor's completion are both
 * ignored, and the loader's result is returned unchanged.
 */
package app.ui;

import com.melnerio.ui.OfflineCalling;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body that OfflineCalling launches in onCreate: it runs offlineCountryLoader in
 * OfflineCountryLoader.kt. The continuation argument is the unused slot of the launch-lambda form
 * and may be null.
 */
public final class OfflineCountryLoader implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final OfflineCalling calling;

    public OfflineCountryLoader(OfflineCalling calling, Continuation<?> completion) {
        this.calling = calling;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return OfflineCountryLoaderKt.offlineCountryLoader(calling, continuation);
    }
}
