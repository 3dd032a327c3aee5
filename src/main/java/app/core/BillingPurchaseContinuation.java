/*
 * Coroutine body that reconnects the billing wrapper through connectWithRetryCallback and passes
 * onComplete along, so when the callback runs is decided by that method.
 */
package app.core;

import coroutineimpl.SuspendLambda;
import coroutines.Continuation;
import coroutinescope.CoroutineScope;
import functions.Function0;
import functions.Function2;
import kotlincore.Unit;
import results.ResultKt;

public final class BillingPurchaseContinuation extends SuspendLambda implements Function2 {

    public final BillingClientWrapper billingWrapper;
    /**
     * Passed unchanged to connectWithRetryCallback and to each copy that create makes.
     */
    public final Function0 onComplete;

    public BillingPurchaseContinuation(BillingClientWrapper billingClientWrapper, Function0 onComplete, Continuation continuation) {
        super(2, continuation);
        this.billingWrapper = billingClientWrapper;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BillingPurchaseContinuation billingPurchaseContinuation = new BillingPurchaseContinuation(this.billingWrapper, this.onComplete, continuation);
        return billingPurchaseContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BillingPurchaseContinuation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result given on resume is thrown before any billing call.
        ResultKt.throwOnFailure(obj);
        BillingClientWrapper.connectWithRetryCallback(this.billingWrapper, this.onComplete);
        return Unit.INSTANCE;
    }
}
