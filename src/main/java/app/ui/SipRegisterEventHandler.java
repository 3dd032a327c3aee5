/*
 * Handles a SIP registration event on a coroutine and reports the resulting state to the main
 * screen. It derives online or offline from the expiration and from the status code's class. On a
 * non-2xx status it forces the offline state and records the failure, together with its reason, to
 * Firebase Analytics and to the write log. The state is then posted as message 11 to the shared
 * SIP config's handler, and the activity is finished when startedCount is below 1.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melnerio.ui.MainActivity;

import org.pjsip.pjsua2.pjsip_status_code;

import logging.WriteLog;
import kotlin.ResultKt;
import app.util.KotlinIntrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SipRegisterEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String reason;

    /**
     * 0 marks an unregistration, which gives the offline state even when the status is 2xx.
     */
    public final int expiration;

    public final MainActivity activity;

    public final pjsip_status_code statusCode;

    public SipRegisterEventHandler(int expiration, pjsip_status_code statusCode, MainActivity activity, String reason, Continuation completion) {
        super(2, completion);
        this.expiration = expiration;
        this.statusCode = statusCode;
        this.activity = activity;
        this.reason = reason;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SipRegisterEventHandler(this.expiration, this.statusCode, this.activity, this.reason, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        SipRegisterEventHandler lambda = (SipRegisterEventHandler) this.create((CoroutineScope) value, (Continuation) value1);
        Unit unit = Unit.INSTANCE;
        // The body's result is dropped, and Unit is always returned.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        int expiration = this.expiration;
        String state = expiration == 0 ? "offline" : "online";
        pjsip_status_code statusCode = this.statusCode;
        // The status code must not be null, because its numeric value is needed for the class
        // check.
        KotlinIntrinsics.checkNotNull(statusCode);
        // The hundreds digit of the SIP status gives its class; 2xx means registered.
        int statusClass = statusCode.swigValue() / 100;
        String reason = this.reason;
        MainActivity activity = this.activity;
        // For example, a status of 403 gives class 4, so the state becomes offline and is
        // recorded; a status of 200 gives class 2 and keeps the state chosen from expiration.
        if (statusClass != 2) {
            // gtmUtils must be assigned, although only the check uses it.
            if (activity.gtmUtils == null) {
                Intrinsics.throwUninitializedProperty("gtmUtils");
                throw null;
            }

            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
            KotlinIntrinsics.checkNotNullExpressionValue(analytics, "getInstance(...)");
            Bundle bundle = new Bundle();
            bundle.putString("status", "offline");
            bundle.putString("reason", reason);
            // The bundle always carries status offline and the reason from the event, under the
            // name SipRegister.
            analytics.a(bundle, "SipRegister");
            activity.getWriteLog();
            WriteLog.write(activity, MainActivity.class, "Register event, state: offline reason " + reason);
            state = "offline";
        }

        Log.d("DEBUG_LOG", "Register event,code: " + statusCode + " state: " + state + " reason: " + reason + " expiration: " + expiration);
        // The state string travels as the message object with what code 11, and it is delivered on
        // the handler's thread.
        Message.obtain(MainActivity.defaultSipConfig.getHandler(), 11, state).sendToTarget();
        // When startedCount is below 1, the activity is finished after the state has been posted.
        if (MainActivity.startedCount < 1) {
            activity.finish();
        }

        return Unit.INSTANCE;
    }
}
