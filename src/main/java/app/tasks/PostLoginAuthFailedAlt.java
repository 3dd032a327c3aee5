/*
 * Reports a failed authentication to the login view model by posting a pair of "auth_failed" and
 * the captured AuthenticationInfo to authLiveData, not to loginResult. create rebinds the same
 * view model and info to a new continuation, and invoke runs invokeSuspend on that fresh instance
 * with Unit.
 */
package app.tasks;

import com.melnerio.model.AuthenticationInfo;
import com.melnerio.ui.viewmodels.LoginViewModel;

import continuations.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import results.ResultKt;
import runtime.Pair;
import runtime.Unit;

public final class PostLoginAuthFailedAlt extends SuspendLambda implements Function2 {
    public final AuthenticationInfo $info;
    public final LoginViewModel viewModel;

    public PostLoginAuthFailedAlt(LoginViewModel $this, AuthenticationInfo $info, Continuation $completion) {
        super(2, $completion);
        this.viewModel = $this;
        this.$info = $info;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new PostLoginAuthFailedAlt(this.viewModel, this.$info, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PostLoginAuthFailedAlt) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.authLiveData.setValue(new Pair("auth_failed", this.$info));
        return Unit.INSTANCE;
    }
}
