/*
 * Reports a failed add-pinless request to the UI: invokeSuspend posts a Pair of Boolean.FALSE and
 * the error's text to the view model's resultLiveData. invoke builds a new instance through create
 * with the same view model and error, then runs invokeSuspend on it at once with Unit, so nothing
 * suspends.
 */
package app.tasks;

import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.MutableLiveData;

import com.melnerio.ui.viewmodels.AddNewPinlessViewModel;

public final class AddPinlessErrorPoster extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddNewPinlessViewModel viewModel;
    public final Throwable error;

    public AddPinlessErrorPoster(AddNewPinlessViewModel viewModel, Throwable e, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.error = e;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new AddPinlessErrorPoster(viewModel, error, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        AddPinlessErrorPoster iVar = (AddPinlessErrorPoster) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        iVar.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableLiveData liveData = viewModel.resultLiveData;
        Boolean isLoading = Boolean.FALSE;
        String message = error.getMessage();
        if (message == null) {
            message = error.toString();
        }
        // A Throwable without a message posts its string form instead.
        we.k0_2.f(message);
        // setValue delivers the Pair at once to active observers and, as LiveData requires, must
        // be called on the main thread; the first element is false on every run.
        liveData.setValue(new Pair(isLoading, message));
        return Unit.INSTANCE;
    }
}
