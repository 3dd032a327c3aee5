/*
 * Continuation object for the speed dial view model's getSpeedDialAccessNumber suspend function.
 * On resume it stores the value, marks the label and calls that function again with itself.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.SpeedDialViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SpeedDialSuspendContinuation extends ContinuationImpl {

    /**
     * A public int the resumed function can read and write across suspension points.
     */
    public int savedInt;
    public int label;
    public Object result;

    public final SpeedDialViewModel viewModel;

    public SpeedDialSuspendContinuation(SpeedDialViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resume; the other arguments are null and zero.
        this.label |= Integer.MIN_VALUE;
        return viewModel.getSpeedDialAccessNumber(null, 0, this);
    }
}
