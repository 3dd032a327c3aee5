package app.tasks;

import com.melnerio.model.PurchaseTokenObject;
import com.melnerio.ui.viewmodels.WelcomeViewModel;

import continuations.Continuation;
import coroutines.ContinuationImpl;

/**
 * Continuation state for WelcomeViewModel's suspending order upload.
 */
public final class WelcomeContinuation2 extends ContinuationImpl {
    public WelcomeViewModel savedViewModel;
    public Object result;
    public PurchaseTokenObject savedPurchaseToken;
    public int label;

    public final WelcomeViewModel viewModel;

    public WelcomeContinuation2(WelcomeViewModel welcomeViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = welcomeViewModel;
    }

    /**
     * Called on resumption with the outcome of the last suspension point.
     */
    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Store the resumed value, flag the label and re-enter the suspend function
        this.result = result;
        // Sets only the top bit, keeping the lower bits of label while marking a resumption.
        this.label |= Integer.MIN_VALUE;
        // The null argument is not used on resumption; the saved purchase token field carries it.
        return this.viewModel.sendOrderToBackend(null, this);
    }
}
