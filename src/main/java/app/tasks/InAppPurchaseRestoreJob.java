/*
 * Fits a restore call into a two-argument function so a launcher can run it: the constructor
 * stores model, account and context, and each invoke starts a fresh inAppPurchaseRestoreJob call
 * with those same values.
 */
package app.tasks;

import android.content.Context;

import com.melnerio.ui.viewmodels.InAppPurchaseViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * InAppPurchaseRestoreJobKt.inAppPurchaseRestoreJob as a coroutine body, in the form the in-app
 * purchase screen launches it (view model, session token, context, unused continuation slot).
 */
public final class InAppPurchaseRestoreJob implements Function2<Object, Object, Object> {
    private final InAppPurchaseViewModel model;
    private final String account;
    private final Context context;

    public InAppPurchaseRestoreJob(InAppPurchaseViewModel model, String account, Context context, Continuation continuation) {
        this.model = model;
        this.account = account;
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The scope is not passed on; the restore call receives the caller's continuation.
        return InAppPurchaseRestoreJobKt.inAppPurchaseRestoreJob(model, account, context, (Continuation) continuation);
    }
}
