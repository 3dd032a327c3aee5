/*
 * Marks the pinless view model as busy by setting progressLiveData to true; ResetPinlessFlag and
 * ResetPinlessFlagAlt set it back to false. create ignores its value and rebinds the same view
 * model to a new continuation.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.AddNewPinlessViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SetPinlessFlagTrue extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddNewPinlessViewModel viewModel;

    public SetPinlessFlagTrue(AddNewPinlessViewModel $this, Continuation $completion) {
        super(2, $completion);
        this.viewModel = $this;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new SetPinlessFlagTrue(this.viewModel, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetPinlessFlagTrue) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // setValue must run on the main thread, so launch this lambda on a main-thread scope.
        this.viewModel.progressLiveData.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
