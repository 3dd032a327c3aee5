/*
 * Clears the pinless view model's progress state by setting progressLiveData to false, the reverse
 * of SetPinlessFlagTrue. Only the view model is captured. create ignores its first argument and
 * binds a fresh copy to the given continuation, which invoke then runs at once with Unit.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.AddNewPinlessViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ResetPinlessFlag extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddNewPinlessViewModel viewModel;

    public ResetPinlessFlag(AddNewPinlessViewModel $this, Continuation $completion) {
        super(2, $completion);
        this.viewModel = $this;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new ResetPinlessFlag(this.viewModel, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ResetPinlessFlag) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AddNewPinlessViewModel addNewPinlessViewModel = this.viewModel;
        // setValue must run on the main thread. Setting false when the value is already false
        // still notifies active observers.
        addNewPinlessViewModel.progressLiveData.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
