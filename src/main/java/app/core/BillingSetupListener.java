/*
 * Receives the billing client's connection events for one BillingClientWrapper and writes them to
 * its log. A setup response code of 0 is logged as OK and ends there. Any other code, like a lost
 * service connection, starts a reconnect coroutine on the IO dispatcher, so the callbacks return
 * without waiting for the retry.
 */
package app.core;

import android.util.Log;

import billing.BillingClientStateListener;
import billing.BillingResult;
import coroutinescope.Dispatchers;
import kotlinsupport.CoroutineBuilders;
import kotlinsupport.KotlinIntrinsics;
import logging.Logger2;

public final class BillingSetupListener implements BillingClientStateListener {

    public final BillingClientWrapper billingWrapper;

    public BillingSetupListener(BillingClientWrapper billingClientWrapper) {
        this.billingWrapper = billingClientWrapper;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        KotlinIntrinsics.checkNotNullParameter(billingResult, "billingResult");
        int i = billingResult.responseCode;
        if (i == 0) {
            this.billingWrapper.getWriteLog();
            Logger2.writeLog(this.billingWrapper.context, BillingClientWrapper.class, "Billing response OK.");
            return;
        }
        this.billingWrapper.getWriteLog();
        Logger2.writeLog(this.billingWrapper.context, BillingClientWrapper.class, "Billing response not OK - " + billingResult.debugMessage + ".");
        // Each retry runs in a new scope of its own, so repeated failures each launch another
        // attempt.
        CoroutineBuilders.launch(KotlinIntrinsics.createScope(Dispatchers.IO), null, new BillingSetupFailedContinuation(this.billingWrapper, null), 3);
    }

    @Override
    public final void onBillingServiceDisconnected() {
        Log.e("BillingClientWrapper", "GBPL Service disconnected");
        CoroutineBuilders.launch(KotlinIntrinsics.createScope(Dispatchers.IO), null, new BillingDisconnectContinuation(this.billingWrapper, null), 3);
    }
}
