/*
 * Continuation object used by the SMS view model's clearSmsData suspend function. On resume it
 * stores the value, marks the label and calls clearSmsData again with itself.
 */
package app.tasks;

import android.content.Context;

import com.melnerio.ui.viewmodels.SmsViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SmsSuspendContinuation extends ContinuationImpl {

    /**
     * These public fields are ones clearSmsData can read and write across suspension points.
     */
    public Object savedObject1;
    public Context savedContext;
    public Object savedObject;
    public int label;
    public Object result;

    public final SmsViewModel viewModel;

    public SmsSuspendContinuation(SmsViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resume rather than a new call; both other arguments are
        // null.
        this.label |= Integer.MIN_VALUE;
        return viewModel.clearSmsData(null, null, this);
    }
}
