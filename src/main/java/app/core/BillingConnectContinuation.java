/*
 * Keeps the state of a suspended BillingClientWrapper.handlePurchase call: the purchase, the
 * resumed result and the label of the step to continue from. invokeSuspend stores the result and
 * calls handlePurchase again with null arguments and itself, so the resumed run depends on what
 * this object holds.
 */
package app.core;

import com.android.billingclient.api.Purchase;

import continuations.ResumeCallback;
import coroutines.ContinuationBase;

public final class BillingConnectContinuation extends ContinuationBase {
    public Purchase purchase;
    public Object result;
    public int label;
    public final BillingClientWrapper this$0;

    public BillingConnectContinuation(BillingClientWrapper billingClientWrapper, ResumeCallback billingConnectContinuation) {
        super(billingConnectContinuation);
        this.this$0 = billingClientWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return BillingClientWrapper.handlePurchase(this.this$0, null, null, this);
    }
}
