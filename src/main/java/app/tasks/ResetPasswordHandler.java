/*
 * Handles the reset-password response: create puts the response passed to invoke on a new
 * instance, and invokeSuspend hands a ForgotPasswordResultPoster for it, together with the view
 * model, to we.a_2.u, then logs a fixed 'Api method called resetPassword' line under
 * ForgotPasswordViewModel.
 */
package app.tasks;

import android.content.Context;

import logging.WriteLog;
import com.melnerio.model.ResultForgotPassword;
import com.melnerio.ui.viewmodels.ForgotPasswordViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetPasswordHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final ForgotPasswordViewModel viewModel;
    public final Context context;

    public ResetPasswordHandler(ForgotPasswordViewModel viewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ResetPasswordHandler resetPasswordHandler = new ResetPasswordHandler(viewModel, context, continuation);
        resetPasswordHandler.result = obj;
        return resetPasswordHandler;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ResultForgotPassword or the cast throws ClassCastException.
        ResetPasswordHandler iVar = (ResetPasswordHandler) create((ResultForgotPassword) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        iVar.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ResultForgotPassword rfp = (ResultForgotPassword) this.result;
        // The response may be null at this point; ForgotPasswordResultPoster reads its message, so
        // a null response fails there rather than here.
        we.a_2.u(androidx.lifecycle.f1_2.g(viewModel), null, new ForgotPasswordResultPoster(viewModel, rfp, null), 3);
        viewModel.logger.getClass();
        WriteLog.log(context, ForgotPasswordViewModel.class, "Api method called resetPassword");
        return Unit.INSTANCE;
    }
}
