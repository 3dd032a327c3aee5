/*
 * Carries the suspended state of BillingClientWrapper.sendOrderToBackend, including a tag, a
 * spilled value and the resume label. invokeSuspend saves the resumed value in firstArg and calls
 * sendOrderToBackend again with null arguments and itself, so the resumed run relies on the state
 * kept here.
 */
package app.core;

import continuations.ResumeCallback;
import coroutines.ContinuationBase;

public final class BillingSetupContinuation extends ContinuationBase {
    public Object firstArg;
    public final BillingClientWrapper this$0;
    public String tag;
    public Object spilledValue;
    public int label;

    public BillingSetupContinuation(BillingClientWrapper billingClientWrapper, ResumeCallback billingSetupContinuation) {
        super(billingSetupContinuation);
        this.this$0 = billingClientWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.firstArg = obj;
        // The sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendOrderToBackend(null, null, this);
    }
}
