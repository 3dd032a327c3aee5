/*
 * Coroutine body that reports a failed login by posting the pair ("auth_failed", null) to the view
 * model's loginResult.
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

public final class LoginFailedJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LoginViewModel viewModel;

    public LoginFailedJob(LoginViewModel loginViewModel, Continuation continuation) {
        // Arity 2 matches invoke's scope and continuation.
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginFailedJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for the continuation and runs it at once with Unit as the resume
        // value.
        return ((LoginFailedJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The second element is always null here; postValue allows posting from a background
        // thread.
        this.viewModel.loginResult.postValue(new Pair("auth_failed", null));
        return Unit.INSTANCE;
    }
}
