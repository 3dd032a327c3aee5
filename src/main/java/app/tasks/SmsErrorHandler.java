package app.tasks;

import android.app.Activity;

import com.melnerio.retrofit.ApiCallsRef;
import com.melnerio.ui.viewmodels.SmsViewModel;

/**
 * Error handler for SMS flows; kind 0 handles checkSmsStatus failures, any other kind handles
 * sendSms failures.
 */
public final class SmsErrorHandler extends ig.i_2 implements og.q_2 {
    public final Activity $activity;
    public Throwable throwable;
    public final int kind;
    public final SmsViewModel this$0;

    @Override
    public final Object k(bh.i_2 collector, Object obj, Object continuation) {
        switch (this.kind) {
            case 0:
                // Both branches delegate the same way; the branch taken later in o is fixed by
                // kind.
                return launchWith((Throwable) obj, (gg.g_2) continuation);
            default:
                return launchWith((Throwable) obj, (gg.g_2) continuation);
        }
    }

    @Override
    public final Object o(Object obj) {
        cg.k_2 unit = cg.k_2.a;
        switch (this.kind) {
            case 0:
                z6.a_2.M(obj);
                Throwable th = this.throwable;
                this.this$0.writeLog.getClass();
                // Only the log is written for status checks; no error report is sent.
                logging.Logger2.log(this.$activity, ApiCallsRef.class, "OnError called for method checkSmsStatus,with error " + th + ".message");
                return unit;
            default:
                z6.a_2.M(obj);
                Throwable th2 = this.throwable;
                this.this$0.writeLog.getClass();
                logging.Logger2.log(this.$activity, ApiCallsRef.class, "OnError called for method sendSms,with error " + th2 + ".message");
                // Send failures are also passed to the error reporter under the name sendSms.
                this.this$0.errorReporter.reportError("sendSms", th2);
                return unit;
        }
    }

    public final Object launchWith(Throwable throwable, gg.g_2 continuation) {
        cg.k_2 unit = cg.k_2.a;
        switch (this.kind) {
            case 0:
                // A fresh handler with the same kind receives the throwable and runs at once, so
                // each failure gets its own instance.
                SmsErrorHandler smsErrorHandler = new SmsErrorHandler(this.this$0, this.$activity, continuation, 0);
                smsErrorHandler.throwable = throwable;
                smsErrorHandler.o(unit);
                return unit;
            default:
                SmsErrorHandler smsErrorHandler2 = new SmsErrorHandler(this.this$0, this.$activity, continuation, 1);
                smsErrorHandler2.throwable = throwable;
                smsErrorHandler2.o(unit);
                return unit;
        }
    }

    public SmsErrorHandler(SmsViewModel smsViewModel, Activity activity, gg.g_2 continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.this$0 = smsViewModel;
        this.$activity = activity;
    }
}
