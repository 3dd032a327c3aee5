/*
 * Carries the last resumed result and a step label for WelcomeViewModel.getPurchaseTokenById. On
 * resumption it stores the result and calls that method again, with null as the first argument and
 * itself as the continuation.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.WelcomeViewModel;

import continuations.Continuation;
import coroutines.ContinuationImpl;

public final class WelcomeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WelcomeViewModel this$0;

    public WelcomeContinuation(WelcomeViewModel $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getPurchaseTokenById(null, this);
    }
}
