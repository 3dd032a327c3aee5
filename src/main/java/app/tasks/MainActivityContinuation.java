/*
 * Keeps the state MainActivityViewModel.checkSession needs between suspensions: the last resumed
 * result, the step label and a saved view-model slot in L$0. On resumption it records the result
 * and re-enters checkSession with null and itself as the continuation.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.MainActivityViewModel;

import continuations.Continuation;
import coroutines.ContinuationImpl;

public final class MainActivityContinuation extends ContinuationImpl {
    public MainActivityViewModel L$0;
    public int label;
    public Object result;
    public final MainActivityViewModel this$0;

    public MainActivityContinuation(MainActivityViewModel $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkSession(null, this);
    }
}
