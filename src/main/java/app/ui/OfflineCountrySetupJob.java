/*
 * Forwards to the setup job with the same bridge shape as the onCreate loader. The screen is the
 * only captured state and the constructor's completion is discarded. invoke returns the suspend
 * call's result, or its suspension marker, without wrapping it.
 */
package app.ui;

import com.melnerio.ui.OfflineCalling;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body that OfflineCalling launches in onResume: it runs offlineCountrySetupJob in
 * OfflineCountrySetupJob.kt. The continuation argument is the unused slot of the launch-lambda form
 * and may be null.
 */
public final class OfflineCountrySetupJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final OfflineCalling calling;

    public OfflineCountrySetupJob(OfflineCalling calling, Continuation<?> completion) {
        this.calling = calling;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return OfflineCountrySetupJobKt.offlineCountrySetupJob(calling, continuation);
    }
}
