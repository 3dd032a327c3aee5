/*
 * Shows the server's message for a password reset: invokeSuspend sets
 * ForgotPasswordViewModel.message to the result's getMessage(). ResetPasswordHandler creates this
 * poster with the response it receives, and create copies the same view model and result into each
 * new instance.
 */
package app.tasks;

import com.melnerio.model.ResultForgotPassword;
import com.melnerio.ui.viewmodels.ForgotPasswordViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.MutableLiveData;

public final class ForgotPasswordResultPoster extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ForgotPasswordViewModel viewModel;
    public final ResultForgotPassword result;

    public ForgotPasswordResultPoster(ForgotPasswordViewModel viewModel, ResultForgotPassword resultForgotPassword, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.result = resultForgotPassword;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ForgotPasswordResultPoster(viewModel, result, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        ForgotPasswordResultPoster iVar = (ForgotPasswordResultPoster) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        iVar.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // This is the same LiveData that ForgotPasswordEmailPrompt and InternalErrorPoster write,
        // so whichever runs last decides the text shown.
        MutableLiveData<String> liveData = viewModel.message;
        ResultForgotPassword resultForgotPassword = this.result;
        we.k0_2.f(resultForgotPassword);
        // A null result cannot get past getMessage(); a null message is posted as null.
        liveData.setValue(resultForgotPassword.getMessage());
        return Unit.INSTANCE;
    }
}
