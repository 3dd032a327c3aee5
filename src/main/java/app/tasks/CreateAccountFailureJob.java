/*
 * Coroutine body that reports a failed account creation by posting a pair of false and the server
 * result to the view model's resultLiveData.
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

public final class CreateAccountFailureJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ResultCreateAccount account;
    public final CreateAccountViewModel viewModel;

    public CreateAccountFailureJob(CreateAccountViewModel createAccountViewModel, ResultCreateAccount resultCreateAccount, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.viewModel = createAccountViewModel;
        this.account = resultCreateAccount;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Carries the view model and the result object into an instance bound to the new
        // continuation.
        return new CreateAccountFailureJob(this.viewModel, this.account, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateAccountFailureJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value, so nothing is posted after an error.
        ResultKt.throwOnFailure(obj);
        // postValue may be called from any thread and delivers on the main thread. The false flag
        // separates this post from the success job's, which posts true with the same result type.
        this.viewModel.resultLiveData.postValue(new Pair(Boolean.FALSE, this.account));
        return Unit.INSTANCE;
    }
}
