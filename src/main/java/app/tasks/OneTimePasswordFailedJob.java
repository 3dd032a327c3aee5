/*
 * Coroutine body that reports a failed one-time-password request by posting false together with
 * the server message to the view model's resultLiveData.
 */
package app.tasks;

import com.melnerio.model.ResultGenerateOneTimePassword;
import com.melnerio.ui.viewmodels.SendOneTimePasswordViewModel;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OneTimePasswordFailedJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ResultGenerateOneTimePassword password;
    public final SendOneTimePasswordViewModel viewModel;

    public OneTimePasswordFailedJob(SendOneTimePasswordViewModel sendOneTimePasswordViewModel, ResultGenerateOneTimePassword resultGenerateOneTimePassword, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.viewModel = sendOneTimePasswordViewModel;
        this.password = resultGenerateOneTimePassword;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The result object is carried into the new instance, so its message is read only when the
        // body runs.
        return new OneTimePasswordFailedJob(this.viewModel, this.password, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OneTimePasswordFailedJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value before anything is posted.
        ResultKt.throwOnFailure(obj);
        // A null result object throws here, while a null message is posted as it is. The boolean
        // is boxed to Boolean.FALSE.
        this.viewModel.resultLiveData.postValue(new Pair(false, this.password.getMessage()));
        return Unit.INSTANCE;
    }
}
