/*
 * Acts on a subscription reply for the welcome flow. invoke casts its first argument to
 * ResultGetSubscriptions, create stores it in subscriptionResult, and invokeSuspend checks the
 * status in a fixed order. "has_pin" sets a flag in the "settings" preferences, and
 * "pending_order" with a non-empty order id stores that id there; each of these launches its own
 * UI task and returns. Every other reply, including "pending_order" without a usable id, caches
 * the reply's buttons as JSON in "welcome_buttons" with a time 30 minutes ahead and launches
 * PostWelcomeMessageTask.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.melnerio.model.ResultGetSubscriptions;
import com.melnerio.ui.viewmodels.WelcomeViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import runtime.BuildersKt;
import runtime.KotlinIntrinsics;
import kotlin.ResultKt;

/**
 * Handles subscription result navigation and persistence.
 */
public final class SubscriptionsResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final WelcomeViewModel welcomeViewModel;
    /**
     * The server reply, set by create; invokeSuspend's own parameter is only the resumption value.
     */
    public Object subscriptionResult;

    public SubscriptionsResultHandler(Context context, WelcomeViewModel welcomeViewModel, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.welcomeViewModel = welcomeViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SubscriptionsResultHandler subscriptionsResultHandler = (SubscriptionsResultHandler) create((ResultGetSubscriptions) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        subscriptionsResultHandler.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        SubscriptionsResultHandler subscriptionsResultHandler = new SubscriptionsResultHandler(this.context, this.welcomeViewModel, continuation);
        subscriptionsResultHandler.subscriptionResult = obj;
        return subscriptionsResultHandler;
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ResultGetSubscriptions resultGetSubscriptions = (ResultGetSubscriptions) this.subscriptionResult;
        // The reply must be non-null, and a null reply is rejected here before its status is read.
        KotlinIntrinsics.checkNotNull(resultGetSubscriptions);
        String status = resultGetSubscriptions.getStatus();
        if (KotlinIntrinsics.areEqual(status, "has_pin")) {
            // Mode 0 is Context.MODE_PRIVATE, and apply writes to disk in the background, so the
            // flag may not be persisted yet when the UI task is launched.
            SharedPreferences.Editor editor = this.context.getSharedPreferences("settings", 0).edit();
            editor.putBoolean("has_pin", true);
            editor.apply();
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.welcomeViewModel), null, new PostWelcomeMessage(this.welcomeViewModel, status, null), 3);
            return Unit.INSTANCE;
        }
        if (KotlinIntrinsics.areEqual(status, "pending_order")) {
            String pendingOrder = resultGetSubscriptions.getPendingOrder();
            // A null or empty order id skips this branch, and control falls through to the button
            // caching below, just as for an unknown status.
            if (pendingOrder != null && !KotlinIntrinsics.areEqual(pendingOrder, "")) {
                SharedPreferences.Editor orderEditor = this.context.getSharedPreferences("settings", 0).edit();
                orderEditor.putString("pending_order", pendingOrder);
                orderEditor.apply();
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.welcomeViewModel), null, new PostWelcomeResult(this.welcomeViewModel, status, pendingOrder, null), 3);
                return Unit.INSTANCE;
            }
        }
        // 1800000 ms is 30 minutes, so at a current time of 1000000 ms the stored value is
        // 2800000.
        long expiryTime = System.currentTimeMillis() + 1800000;
        SharedPreferences.Editor buttonsEditor = this.context.getSharedPreferences("welcome_buttons", 0).edit();
        // Gson serializes the button list as it is given, and a null list is written as the JSON
        // text null.
        buttonsEditor.putString("welcome_buttons_list", new Gson().toJson(resultGetSubscriptions.getButtons()));
        buttonsEditor.putLong("welcome_buttons_date", expiryTime);
        buttonsEditor.apply();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.welcomeViewModel), null, new PostWelcomeMessageTask(this.welcomeViewModel, status, null), 3);
        return Unit.INSTANCE;
    }
}
