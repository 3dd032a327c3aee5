/*
 * Reports a successful pinless-number add by posting (true, "") to
 * AddNewPinlessViewModel.resultLiveData. PinlessNumberSaveTask launches it on the ViewModel's
 * scope after saving the returned numbers and logging the success. It carries only the ViewModel,
 * so there is no message to pass along.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.AddNewPinlessViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Posts pinless add success state.
 */
public final class SetPinlessSuccessTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddNewPinlessViewModel addNewPinlessViewModel;

    public SetPinlessSuccessTask(AddNewPinlessViewModel addNewPinlessViewModel, Continuation continuation) {
        super(2, continuation);
        this.addNewPinlessViewModel = addNewPinlessViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SetPinlessSuccessTask task = (SetPinlessSuccessTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetPinlessSuccessTask(this.addNewPinlessViewModel, continuation);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AddNewPinlessViewModel addNewPinlessViewModel = this.addNewPinlessViewModel;
        // Among the tasks that write resultLiveData, this is the only one that sets the flag to
        // true, and its text slot is left empty. postValue lets the call come from any thread.
        addNewPinlessViewModel.resultLiveData.postValue(
                new Pair<>(Boolean.TRUE, ""));
        return Unit.INSTANCE;
    }
}
