/*
 * Coroutine body that BillingSetupListener launches on the IO dispatcher when billing setup
 * returns a non-zero response code. It runs connectWithRetry on its wrapper after rethrowing any
 * failure it is resumed with.
 */
package app.core;

import coroutineimpl.SuspendLambda;
import coroutines.Continuation;
import coroutinescope.CoroutineScope;
import functions.Function2;
import kotlincore.Unit;
import results.ResultKt;

public final class BillingSetupFailedContinuation extends SuspendLambda implements Function2 {

    public final BillingClientWrapper billingWrapper;

    public BillingSetupFailedContinuation(BillingClientWrapper billingClientWrapper, Continuation continuation) {
        super(2, continuation);
        this.billingWrapper = billingClientWrapper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BillingSetupFailedContinuation billingSetupFailedContinuation = new BillingSetupFailedContinuation(this.billingWrapper, continuation);
        return billingSetupFailedContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BillingSetupFailedContinuation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BillingClientWrapper.connectWithRetry(this.billingWrapper);
        return Unit.INSTANCE;
    }
}
