/*
 * Handles SMS failures for SmsViewModel, with kind choosing the operation: 0 for the status check
 * and any other value for sending. invoke takes the throwable as its second argument. launchWith
 * creates a new instance with the same view model, activity and kind, stores the throwable on it,
 * and runs invokeSuspend once. Both kinds write a local log line under the ApiCallsRef tag, and
 * only the sending kind also passes the throwable to errorReporter.reportError.
 */
package app.tasks;

import android.app.Activity;

import com.melnerio.retrofit.ApiCallsRef;
import com.melnerio.ui.viewmodels.SmsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import logging.WriteLog;

public final class SmsErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Activity $activity;
    /**
     * launchWith fills this in on the new instance; it is null on the instance invoke is called
     * on.
     */
    public Throwable throwable;
    public final int kind;
    public final SmsViewModel this$0;

    @Override
    public final Object invoke(Object collector, Object obj, Object continuation) {
        switch (this.kind) {
            case 0:
                return launchWith((Throwable) obj, (Continuation) continuation);
            default:
                return launchWith((Throwable) obj, (Continuation) continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(obj);
                Throwable th = this.throwable;
                this.this$0.writeLog.getClass();
                WriteLog.log(this.$activity, ApiCallsRef.class, "OnError called for method checkSmsStatus,with error " + th + ".message");
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                Throwable th2 = this.throwable;
                this.this$0.writeLog.getClass();
                WriteLog.log(this.$activity, ApiCallsRef.class, "OnError called for method sendSms,with error " + th2 + ".message");
                // Only send failures reach the error reporter, tagged sendSms; status-check
                // failures are only logged.
                this.this$0.errorReporter.reportError("sendSms", th2);
                return unit;
        }
    }

    public final Object launchWith(Throwable throwable, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                SmsErrorHandler smsErrorHandler = new SmsErrorHandler(this.this$0, this.$activity, continuation, 0);
                smsErrorHandler.throwable = throwable;
                smsErrorHandler.invokeSuspend(unit);
                return unit;
            default:
                // Any non-zero kind becomes 1 on the new instance, which still takes the sending
                // branch.
                SmsErrorHandler smsErrorHandler2 = new SmsErrorHandler(this.this$0, this.$activity, continuation, 1);
                smsErrorHandler2.throwable = throwable;
                smsErrorHandler2.invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * i becomes kind. Only 0 selects the status-check path, and every other value selects sending.
     */
    public SmsErrorHandler(SmsViewModel smsViewModel, Activity activity, Continuation continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.this$0 = smsViewModel;
        this.$activity = activity;
    }
}
