/*
 * Coroutine body that reports a successful login by posting the pair ("successful", null) to the
 * view model's loginResult.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.LoginViewModel;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoginSuccessJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LoginViewModel viewModel;

    public LoginSuccessJob(LoginViewModel loginViewModel, Continuation continuation) {
        // Arity 2 matches the two arguments invoke takes.
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginSuccessJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginSuccessJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value, so no success is posted after an error.
        ResultKt.throwOnFailure(obj);
        // This status string differs from LoginFailedJob's "auth_failed" on the same LiveData; the
        // second element carries nothing.
        this.viewModel.loginResult.postValue(new Pair("successful", null));
        return Unit.INSTANCE;
    }
}
