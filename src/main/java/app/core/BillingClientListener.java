/*
 * Handles billing-connection setup callbacks in one of two modes, fixed by the constructor used.
 * In retry mode the target is a BooleanHolder that is set to true on success. In normal mode the
 * target is invoked as a NoArgFunction once setup succeeds, and a failed setup or a dropped
 * service starts background coroutine work with that same function. Every branch except the retry
 * failure reads the wrapper's context for LogHelper.
 */
package app.core;

import android.util.Log;

import actions.ProductListAction;
import async.TaskDispatchers;
import billing.BillingResponse;
import billing.BillingStateListener;
import functions.NoArgFunction;
import jvmsupport.BooleanHolder;
import kotlinsupport.CoroutineBuilders;
import kotlinsupport.KotlinIntrinsics;
import logging.LogHelper;
import scopeimpl.ContextTaskScope;

public final class BillingClientListener implements BillingStateListener {
    // Selects the callback body: 0 for a connection retry, 1 otherwise
    public final int kind;
    public final BillingClientWrapper wrapper;
    public final Object target;

    /**
     * Normal mode stores the ProductListAction as the target and later casts it to NoArgFunction.
     * It must implement that interface, or the success path throws ClassCastException.
     */
    public BillingClientListener(BillingClientWrapper wrapper, ProductListAction target) {
        this.kind = 1;
        this.wrapper = wrapper;
        this.target = target;
    }

    @Override
    public final void onSetupFinished(BillingResponse billingResult) {
        int kind = this.kind;
        BillingClientWrapper wrapper = this.wrapper;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Response code 0 is the Play Billing OK code. Any other code only logs and leaves
                // the holder as it was.
                if (billingResult.responseCode == 0) {
                    ((BooleanHolder) target).value = true;
                    wrapper.getWriteLog();
                    LogHelper.writeLog(wrapper.context, BillingClientWrapper.class, "Billing connection retry succeeded.");
                } else {
                    Log.e("BillingClientWrapper", "Billing connection retry failed.");
                }
                return;
            default:
                if (billingResult.responseCode == 0) {
                    wrapper.getWriteLog();
                    LogHelper.writeLog(wrapper.context, BillingClientWrapper.class, "Billing response OK.");
                    ((NoArgFunction) target).invoke();
                } else {
                    wrapper.getWriteLog();
                    String message = "Billing response not OK - " + billingResult.debugMessage + ".";
                    LogHelper.writeLog(wrapper.context, BillingClientWrapper.class, message);
                    // On failure the function is not called here. It is handed to a
                    // BillingQueryContinuation that runs on the background dispatcher.
                    CoroutineBuilders.launch(KotlinIntrinsics.scopeOf(TaskDispatchers.background), null, new BillingQueryContinuation(wrapper, (NoArgFunction) target, null), 3);
                }
                return;
        }
    }

    @Override
    public final void onServiceDisconnected() {
        // Retry mode ignores a disconnect. Normal mode logs it and launches a
        // BillingPurchaseContinuation with the same callback.
        switch (kind) {
            case 0:
                break;
            default: {
                Log.e("BillingClientWrapper", "GBPL Service disconnected");
                ContextTaskScope scope = KotlinIntrinsics.scopeOf(TaskDispatchers.background);
                NoArgFunction callback = (NoArgFunction) this.target;
                BillingClientWrapper wrapper = this.wrapper;
                CoroutineBuilders.launch(scope, null, new BillingPurchaseContinuation(wrapper, callback, null), 3);
                break;
            }
        }
    }

    /**
     * Retry mode; the arguments come in the reverse order of the normal-mode constructor.
     */
    public BillingClientListener(BooleanHolder target, BillingClientWrapper wrapper) {
        this.kind = 0;
        this.target = target;
        this.wrapper = wrapper;
    }
}
