/*
 * Coroutine body that reports a successful account creation by posting a pair of true and the
 * creation result to the view model's resultLiveData.
 */
package app.tasks;

import com.melnerio.model.ResultCreateAccount;
import com.melnerio.ui.viewmodels.CreateAccountViewModel;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CreateAccountSuccessJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ResultCreateAccount account;
    public final CreateAccountViewModel viewModel;

    public CreateAccountSuccessJob(CreateAccountViewModel createAccountViewModel, ResultCreateAccount resultCreateAccount, Continuation continuation) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.viewModel = createAccountViewModel;
        this.account = resultCreateAccount;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The result object is passed to the new instance as the same reference.
        return new CreateAccountSuccessJob(this.viewModel, this.account, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is created per call, and its body runs at once with Unit as the resume
        // value.
        return ((CreateAccountSuccessJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The first element, TRUE, is the outcome flag shared with the failure job. postValue lets
        // this run off the main thread and delivers on the main thread.
        this.viewModel.resultLiveData.postValue(new Pair(Boolean.TRUE, this.account));
        return Unit.INSTANCE;
    }
}
