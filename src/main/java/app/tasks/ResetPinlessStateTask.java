/*
 * Clears the shown outcome of adding a pinless number by posting (false, "") to
 * AddNewPinlessViewModel.resultLiveData. The flag alone does not tell this reset apart from a
 * failure posted by PostPinlessErrorTask. Only the text differs, unless the server's error message
 * is itself empty.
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
 * Resets pinless add state to an empty failure value.
 */
public final class ResetPinlessStateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddNewPinlessViewModel addNewPinlessViewModel;

    public ResetPinlessStateTask(AddNewPinlessViewModel addNewPinlessViewModel, Continuation continuation) {
        super(2, continuation);
        this.addNewPinlessViewModel = addNewPinlessViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ResetPinlessStateTask task = (ResetPinlessStateTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetPinlessStateTask(this.addNewPinlessViewModel, continuation);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AddNewPinlessViewModel addNewPinlessViewModel = this.addNewPinlessViewModel;
        // postValue allows this call to come from a background thread as well as the main one.
        addNewPinlessViewModel.resultLiveData.postValue(new Pair<>(Boolean.FALSE, ""));
        return Unit.INSTANCE;
    }
}
