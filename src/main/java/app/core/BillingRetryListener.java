/*
 * Reports the outcome of a billing reconnection attempt. On success it sets the shared
 * BooleanHolder to true and runs the callback. On failure it logs an exception and an error. It
 * ignores a service disconnect.
 */
package app.core;

import android.util.Log;

import billing.BillingResponse;
import billing.BillingStateListener;
import functions.NoArgFunction;
import jvmsupport.BooleanHolder;
import logging.LogHelper;

public final class BillingRetryListener implements BillingStateListener {
    public final BooleanHolder state;
    public final NoArgFunction callback;
    public final BillingClientWrapper this$0;

    public BillingRetryListener(BooleanHolder state, NoArgFunction callback, BillingClientWrapper billingClientWrapper) {
        this.state = state;
        this.callback = callback;
        this.this$0 = billingClientWrapper;
    }

    @Override
    public final void onSetupFinished(BillingResponse billingResult) {
        // Code 0 is OK. The flag is set before the callback runs, so the callback already sees the
        // connection marked as ready. The success log is written only after the callback returns.
        if (billingResult.responseCode == 0) {
            this.state.value = true;
            this.callback.invoke();
            this.this$0.getWriteLog();
            LogHelper.writeLog(this.this$0.context, BillingClientWrapper.class, "Billing connection retry succeeded.");
            return;
        }
        this.this$0.getWriteLog();
        LogHelper.logException(new Exception("Billing connection retry failed"));
        Log.e("BillingClientWrapper", "Billing connection retry failed.");
    }

    @Override
    public final void onServiceDisconnected() {
    }
}
