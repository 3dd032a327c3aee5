/*
 * State object for resuming the static OfflineCallingConfirmationViewModel.confirm. Its public
 * fields keep a ViewModel, a Context and a String between suspensions, and label tracks the point
 * to resume from.
 */
package app.tasks;

import android.content.Context;

import com.melnerio.ui.viewmodels.OfflineCallingConfirmationViewModel;

import continuations.Continuation;
import coroutines.ContinuationImpl;

/**
 * Continuation state for OfflineCallingConfirmationViewModel's suspending confirm call.
 */
public final class OfflineCallingConfirmationContinuation extends ContinuationImpl {
    public OfflineCallingConfirmationViewModel savedViewModel;
    public Object result;
    public Context savedContext;
    public String savedText;
    public int label;

    public final OfflineCallingConfirmationViewModel viewModel;

    public OfflineCallingConfirmationContinuation(OfflineCallingConfirmationViewModel offlineCallingConfirmationViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = offlineCallingConfirmationViewModel;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Store the resumed value, flag the label and re-enter the suspend function
        this.result = result;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit, so a label of 1 becomes 0x80000001
        // while its low bits stay unchanged.
        this.label |= Integer.MIN_VALUE;
        // The ViewModel given to the constructor is passed first, and both other arguments are
        // null.
        return OfflineCallingConfirmationViewModel.confirm(this.viewModel, null, null, this);
    }
}
