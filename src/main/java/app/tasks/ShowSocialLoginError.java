/*
 * Reports a social login failure to the one-time-password view model by posting a pair of false
 * and a localized error message to resultLiveData. The Context supplies that message and is held
 * for the lambda's whole life. create reuses the same view model and Context for each new
 * continuation.
 */
package app.tasks;

import android.content.Context;

import com.globotel123.ui.R;
import com.melnerio.ui.viewmodels.SendOneTimePasswordViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;

public final class ShowSocialLoginError extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final SendOneTimePasswordViewModel viewModel;

    public ShowSocialLoginError(SendOneTimePasswordViewModel $this, Context $context, Continuation $completion) {
        super(2, $completion);
        this.viewModel = $this;
        this.$context = $context;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new ShowSocialLoginError(this.viewModel, this.$context, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowSocialLoginError) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The message is read from resources when this runs, so it follows the Context's
        // configuration at that moment. setValue needs the main thread.
        this.viewModel.resultLiveData.setValue(new Pair(Boolean.FALSE, this.$context.getString(R.string.social_login_error)));
        return Unit.INSTANCE;
    }
}
