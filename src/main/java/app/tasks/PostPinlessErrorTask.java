/*
 * Reports a failed pinless-number add to AddNewPinlessViewModel.resultLiveData as a Pair whose
 * flag is false and whose text is the server's error message. PinlessNumberSaveTask launches it
 * with the reply it received, which may be null. The field named result holds that reply and is
 * separate from the invokeSuspend parameter.
 */
package app.tasks;

import com.melnerio.model.ResultAddPinlessNumber;
import com.melnerio.ui.viewmodels.AddNewPinlessViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Posts pinless add error state.
 */
public final class PostPinlessErrorTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddNewPinlessViewModel addNewPinlessViewModel;
    public final ResultAddPinlessNumber result;

    public PostPinlessErrorTask(AddNewPinlessViewModel addNewPinlessViewModel, ResultAddPinlessNumber result, Continuation continuation) {
        super(2, continuation);
        this.addNewPinlessViewModel = addNewPinlessViewModel;
        this.result = result;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PostPinlessErrorTask task = (PostPinlessErrorTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostPinlessErrorTask(this.addNewPinlessViewModel, this.result, continuation);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        androidx.lifecycle.MutableLiveData<Pair<Boolean, String>> mutableLiveData = this.addNewPinlessViewModel.resultLiveData;
        Boolean succeeded = Boolean.FALSE;
        ResultAddPinlessNumber resultAddPinlessNumber = this.result;
        // A null reply or a reply with a null error message both give "Error...", so the text is
        // never null. A reply with message "Timeout" gives (false, "Timeout"), and an empty
        // message is kept as it is.
        String errorMessage = resultAddPinlessNumber != null ? resultAddPinlessNumber.getErrorMessage() : null;
        if (errorMessage == null) {
            errorMessage = "Error...";
        }
        // postValue lets this run from any thread, and observers receive the pair on the main
        // thread.
        mutableLiveData.postValue(new Pair<>(succeeded, errorMessage));
        return Unit.INSTANCE;
    }
}
