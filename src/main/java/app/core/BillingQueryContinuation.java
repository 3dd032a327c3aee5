/*
 * Coroutine body that, once resumed, hands its wrapper and onComplete to connectWithRetryCallback,
 * which reconnects and decides when the callback runs.
 */
package app.core;

import coroutineimpl.SuspendLambda;
import coroutines.Continuation;
import coroutinescope.CoroutineScope;
import functions.Function0;
import functions.Function2;
import kotlincore.Unit;
import results.ResultKt;

public final class BillingQueryContinuation extends SuspendLambda implements Function2 {

    public final BillingClientWrapper billingWrapper;
    /**
     * Carried into every copy made by create, so each launch passes the same callback.
     */
    public final Function0 onComplete;

    public BillingQueryContinuation(BillingClientWrapper billingClientWrapper, Function0 onComplete, Continuation continuation) {
        super(2, continuation);
        this.billingWrapper = billingClientWrapper;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BillingQueryContinuation billingQueryContinuation = new BillingQueryContinuation(this.billingWrapper, this.onComplete, continuation);
        return billingQueryContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BillingQueryContinuation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any failure the body is resumed with is thrown here, and no reconnect starts.
        ResultKt.throwOnFailure(obj);
        BillingClientWrapper.connectWithRetryCallback(this.billingWrapper, this.onComplete);
        return Unit.INSTANCE;
    }
}
