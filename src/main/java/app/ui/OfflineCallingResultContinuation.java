/*
 * Runs as a coroutine body that applies the server's answer about adding a pinless number to the
 * OfflineCallingConfirmation activity. The result's status string picks a call state, an analytics
 * event and the visible widgets, and updateCallState then refreshes the screen from the new state.
 * If the user has already asked to call, the success, not-saved and null-result paths continue
 * with proceedWithCall, while the failed path shows the error instead.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.globotel123.ui.R;
import com.melnerio.model.ResultAddPinlessNumber;
import com.melnerio.ui.OfflineCallingConfirmation;

import java.util.Calendar;
import java.util.Date;

import app.analytics2.GtmUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class OfflineCallingResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultAddPinlessNumber result;
    public final OfflineCallingConfirmation activity;

    public OfflineCallingResultContinuation(OfflineCallingConfirmation offlineCallingConfirmation, ResultAddPinlessNumber resultAddPinlessNumber, Continuation continuation) {
        super(2, continuation);
        this.activity = offlineCallingConfirmation;
        this.result = resultAddPinlessNumber;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OfflineCallingResultContinuation(this.activity, this.result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        OfflineCallingResultContinuation offlineCallingResultContinuation = (OfflineCallingResultContinuation) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        offlineCallingResultContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        OfflineCallingConfirmation activity = this.activity;
        ResultAddPinlessNumber result = this.result;
        // A null result sets callState 0 and still proceeds with a requested call, without calling
        // updateCallState or recording any analytics event.
        if (result != null) {
            String[] strings = OfflineCallingConfirmation.companionValues;
            // Statuses are compared exactly. A status other than "successful", "not_saved" or
            // "failed" leaves the activity unchanged.
            if (we.k0_2.b(result.getStatus(), "successful")) {
                activity.callState = 2;
                activity.updateCallState();
                GtmUtils.logEvent(activity, "oc_api_received_successful");
                Date date = new Date(System.currentTimeMillis());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Calendar field 11 is HOUR_OF_DAY, so validityTime becomes now plus the validity
                // hours. At 10:00 with 24 hours it is 10:00 the next day, and zero hours keeps the
                // current time.
                calendar.add(11, result.getValidityHours());
                activity.validityTime = calendar.getTime();
                if (activity.callRequested) {
                    activity.proceedWithCall();
                }
            } else if (we.k0_2.b(result.getStatus(), "not_saved")) {
                // State 3 hides the spinner (8 is View.GONE) but, like success, still lets a
                // requested call go ahead.
                activity.callState = 3;
                activity.updateCallState();
                GtmUtils.logEvent(activity, "oc_api_received_not_saved");
                View spinnerPB = activity.spinnerPB;
                // Each widget field is checked for null just before use and throws the Kotlin
                // uninitialized-property exception when unset.
                if (spinnerPB == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spinnerPB");
                    throw null;
                }
                spinnerPB.setVisibility(8);
                if (activity.callRequested) {
                    activity.proceedWithCall();
                }
            } else if (we.k0_2.b(result.getStatus(), "failed")) {
                // State 4 blocks the call. The spinner is hidden, the server's error message is
                // shown (0 is View.VISIBLE), the call button text turns gray, and proceedWithCall
                // is not called.
                activity.callState = 4;
                activity.updateCallState();
                GtmUtils.logEvent(activity, "oc_api_received_cannot_dial");
                View spinnerPB = activity.spinnerPB;
                if (spinnerPB == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spinnerPB");
                    throw null;
                }
                spinnerPB.setVisibility(8);
                View errorView = activity.errorTV;
                if (errorView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("errorTV");
                    throw null;
                }
                errorView.setVisibility(0);
                TextView errorTV = activity.errorTV;
                if (errorTV == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("errorTV");
                    throw null;
                }
                errorTV.setText(result.getErrorMessage());
                TextView callBtn = activity.callBtn;
                if (callBtn == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callBtn");
                    throw null;
                }
                callBtn.setTextColor(activity.getResources().getColor(R.color.gray));
            }
        } else {
            activity.callState = 0;
            if (activity.callRequested) {
                activity.proceedWithCall();
            }
        }
        return Unit.INSTANCE;
    }
}
