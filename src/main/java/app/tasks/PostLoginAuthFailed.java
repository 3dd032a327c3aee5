/*
 * Reports a failed login to the login view model by setting loginResult to a pair of the tag
 * "auth_failed" and the AuthenticationInfo captured at construction. create discards its first
 * argument and rebuilds the lambda with the same view model and info.
 */
package app.tasks;

import com.melnerio.model.AuthenticationInfo;
import com.melnerio.ui.viewmodels.LoginViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;

public final class PostLoginAuthFailed extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthenticationInfo $info;
    public final LoginViewModel viewModel;

    public PostLoginAuthFailed(LoginViewModel $this, AuthenticationInfo $info, Continuation $completion) {
        super(2, $completion);
        this.viewModel = $this;
        this.$info = $info;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new PostLoginAuthFailed(this.viewModel, this.$info, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PostLoginAuthFailed) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Observers tell the outcome by the pair's first element. The info is passed on as given
        // and is null if the caller supplied null. setValue requires the main thread.
        this.viewModel.loginResult.setValue(new Pair("auth_failed", this.$info));
        return Unit.INSTANCE;
    }
}
