package app.tasks;

import com.melnerio.ui.viewmodels.SpeedDialViewModel;

import continuations.Continuation;
import coroutines.ContinuationImpl;

/**
 * Continuation state for SpeedDialViewModel's suspending access number lookup.
 */
public final class SpeedDialContinuation extends ContinuationImpl {
    public final SpeedDialViewModel speedDialViewModel;
    public int state;
    public Object result;

    public SpeedDialContinuation(SpeedDialViewModel speedDialViewModel, Continuation continuation) {
        super(continuation);
        this.speedDialViewModel = speedDialViewModel;
    }

    /**
     * Called on resumption with the outcome of the last suspension point.
     */
    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Store the resumed value, flag the state and re-enter the suspend function
        this.result = result;
        // Sets only the top bit, so the lower bits of state are kept while marking this call as a
        // resumption.
        this.state |= Integer.MIN_VALUE;
        // The null arguments are not used on resumption; the saved state carries what is needed.
        return this.speedDialViewModel.getAccessNumberForSpeedDial(null, null, null, this);
    }
}
