/*
 * Records the outcome of a sendSms API call against the local SMS entry identified by $smsId. The
 * API result comes in as create's first argument and is stored in result. invokeSuspend marks the
 * entry "pending" with the server id when the status is "successful", and "failed" with a
 * localized error text otherwise. Both branches then log the call.
 */
package app.tasks;

import android.app.Activity;
import android.util.Log;

import com.globotel123.ui.R;
import com.melnerio.model.ResultSendSms;
import com.melnerio.retrofit.ApiCallsRef;
import com.melnerio.ui.viewmodels.SmsViewModel;

import logging.WriteLog;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import helpers.KotlinIntrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SendSmsResult extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity $activity;
    public final long $smsId;
    public Object result;
    public final SmsViewModel viewModel;

    public SendSmsResult(long $smsId, SmsViewModel $this, Activity $activity, Continuation $completion) {
        super(2, $completion);
        this.$smsId = $smsId;
        this.viewModel = $this;
        this.$activity = $activity;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        SendSmsResult $result = new SendSmsResult(this.$smsId, this.viewModel, this.$activity, $completion);
        $result.result = value;
        return $result;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SendSmsResult) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ResultSendSms resultSendSms = (ResultSendSms) this.result;
        // The result is passed to checkNotNull before getStatus is read, so callers are expected
        // to supply a non-null ResultSendSms.
        KotlinIntrinsics.checkNotNull(resultSendSms);
        // Only the exact status "successful" takes this branch; any other status is treated as a
        // failure.
        if (KotlinIntrinsics.areEqual(resultSendSms.getStatus(), "successful")) {
            Log.d("SMS_LOG", "values for update are: smsId= " + this.$smsId + " resultSendSmsId= " + resultSendSms.getId());
            this.viewModel.contactRepository.updateRecentCall(this.$smsId, resultSendSms.getId(), "pending", "");
        } else {
            // On failure the server id is 0, and the error text comes from the activity's string
            // resources, so the activity must still be usable when this runs.
            this.viewModel.contactRepository.updateRecentCall(this.$smsId, 0L, "failed", this.$activity.getString(R.string.sms_send_error));
        }
        WriteLog.log(this.$activity, ApiCallsRef.class, "Api method called sendSms");
        return Unit.INSTANCE;
    }
}
