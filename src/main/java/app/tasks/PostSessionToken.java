/*
 * Publishes the current content of a shared ObjectRef to the main activity view model's
 * sessionLiveData. The reference is shared with the code that launched the lambda, for example
 * SaveProvisioningInfo. The value posted is whatever element holds when invokeSuspend runs, not
 * what it held when the lambda was built.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.MainActivityViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ResultKt;
import kotlin.Unit;

public final class PostSessionToken extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ObjectRef ref;
    public final MainActivityViewModel viewModel;

    public PostSessionToken(MainActivityViewModel $this, ObjectRef ref, Continuation $completion) {
        super(2, $completion);
        this.viewModel = $this;
        this.ref = ref;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new PostSessionToken(this.viewModel, this.ref, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PostSessionToken) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // element is posted unchanged, including null. setValue requires the main thread.
        this.viewModel.sessionLiveData.setValue(this.ref.element);
        return Unit.INSTANCE;
    }
}
