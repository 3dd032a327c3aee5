/*
 * Runs as a coroutine body for an OfflineCallingConfirmation screen. It logs the dial number and
 * the count of pending items, then launches loadOfflineConfirmation in a new scope on the main
 * dispatcher. invoke builds a fresh instance bound to the given continuation and runs its body
 * straight away with Unit, so the body never suspends and the load continues on its own.
 */
package app.ui;

import android.util.Log;

import com.melnerio.ui.OfflineCallingConfirmation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class OfflineConfirmationInit extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OfflineCallingConfirmation confirmation;

    public OfflineConfirmationInit(OfflineCallingConfirmation offlineCallingConfirmation, Continuation continuation) {
        super(2, continuation);
        this.confirmation = offlineCallingConfirmation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance that shares the same confirmation screen.
        return new OfflineConfirmationInit(this.confirmation, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        OfflineConfirmationInit init = (OfflineConfirmationInit) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body is run directly and its result is discarded; invoke always returns Unit.
        init.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception if the coroutine was resumed with a failure, before any logging
        // happens.
        ResultKt.throwOnFailure(obj);
        OfflineCallingConfirmation offlineCallingConfirmation = this.confirmation;
        Log.d("OfflineCallingConfirmat", "onCreate: Number is " + offlineCallingConfirmation.dialNumber);
        Log.d("OfflineCallingConfirmat", "onCreate: SpeedDial list size is " + offlineCallingConfirmation.pendingItems.size());
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The new scope is not tied to the screen's lifecycle, and launch returns at once without
        // waiting for the load to finish.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OfflineCallingConfirmationLoaderKt.loadOfflineConfirmation(offlineCallingConfirmation, (Continuation) continuation));
        return Unit.INSTANCE;
    }
}
