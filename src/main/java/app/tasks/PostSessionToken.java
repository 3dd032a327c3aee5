package app.tasks;

import com.melnerio.ui.viewmodels.MainActivityViewModel;

import continuations.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import refs.ObjectRef;
import results.ResultKt;
import runtime.Unit;

/**
 * Coroutine body that copies the current contents of a shared reference into sessionLiveData.
 */
public final class PostSessionToken extends SuspendLambda implements Function2 {
    public final ObjectRef ref;
    public final MainActivityViewModel viewModel;

    public PostSessionToken(MainActivityViewModel $this, ObjectRef ref, Continuation $completion) {
        super(2, $completion);
        this.viewModel = $this;
        this.ref = ref;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // The same ObjectRef is shared, not copied, so later writes to it are seen.
        return new PostSessionToken(this.viewModel, this.ref, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PostSessionToken) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Reads element when this runs, not when the lambda was created.
        this.viewModel.sessionLiveData.setValue(this.ref.element);
        return Unit.INSTANCE;
    }
}
