package app.core;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import billing.BillingStateListener;
import functions.NoArgFunction;
import kotlin.jvm.internal.Ref;
import logging.WriteLog;

/**
 * Setup listener for a billing reconnect attempt; it marks the connection as restored and runs the
 * pending callback.
 */
public final class BillingRetryListener implements BillingStateListener {
    public final Ref.BooleanRef state;
    public final NoArgFunction callback;
    public final BillingClientWrapper this$0;

    public BillingRetryListener(Ref.BooleanRef state, NoArgFunction callback, BillingClientWrapper billingClientWrapper) {
        this.state = state;
        this.callback = callback;
        this.this$0 = billingClientWrapper;
    }

    @Override
    public final void onSetupFinished(BillingResult billingResult) {
        if (billingResult.responseCode == 0) {
            // The flag is set before the callback runs, so the callback already sees the
            // connection as restored.
            this.state.value = true;
            this.callback.invoke();
            this.this$0.getWriteLog();
            WriteLog.writeLog(this.this$0.context, BillingClientWrapper.class, "Billing connection retry succeeded.");
            return;
        }
        this.this$0.getWriteLog();
        // A failed retry is reported as an exception as well as logged, and the callback is never
        // run.
        WriteLog.logException(new Exception("Billing connection retry failed"));
        Log.e("BillingClientWrapper", "Billing connection retry failed.");
    }

    @Override
    public final void onServiceDisconnected() {
    }
}
