/*
 * Continuation object that lets the view model's handleCall suspend function resume. It records
 * the resume value, marks itself as resumed and calls handleCall again with itself as the
 * continuation.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.InCallScreenViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InCallScreenSuspendContinuation extends ContinuationImpl {

    /**
     * These public fields are ones the resumed handleCall can read and write across suspension
     * points.
     */
    public Object savedObject2;
    public InCallScreenViewModel savedViewModel;
    public String savedString;
    public String savedString1;
    public Object savedObject1;
    public Object result;
    public Object savedObject;
    public int label;
    public int savedInt;
    public int savedInt1;

    public final InCallScreenViewModel viewModel;

    public InCallScreenSuspendContinuation(InCallScreenViewModel inCallScreenViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = inCallScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks a resume rather than a fresh call; every other
        // argument is passed as null or zero.
        this.label |= Integer.MIN_VALUE;
        return viewModel.handleCall(null, null, null, 0, null, 0, null, this);
    }
}
