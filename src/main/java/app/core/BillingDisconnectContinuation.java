/*
 * Coroutine body that BillingSetupListener launches on the IO dispatcher when the billing service
 * disconnects. When resumed, it rethrows a failure result and otherwise asks the billing wrapper
 * to reconnect with retries.
 */
package app.core;

import coroutineimpl.SuspendLambda;
import coroutines.Continuation;
import coroutinescope.CoroutineScope;
import functions.Function2;
import kotlincore.Unit;
import results.ResultKt;

public final class BillingDisconnectContinuation extends SuspendLambda implements Function2 {

    public final BillingClientWrapper billingWrapper;

    public BillingDisconnectContinuation(BillingClientWrapper billingClientWrapper, Continuation continuation) {
        super(2, continuation);
        this.billingWrapper = billingClientWrapper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BillingDisconnectContinuation billingDisconnectContinuation = new BillingDisconnectContinuation(this.billingWrapper, continuation);
        return billingDisconnectContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BillingDisconnectContinuation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BillingClientWrapper.connectWithRetry(this.billingWrapper);
        return Unit.INSTANCE;
    }
}
