package app.tasks;

import android.content.Context;

import app.logging.Logger2;
import com.melnerio.model.ResultForgotPassword;
import com.melnerio.ui.viewmodels.ForgotPasswordViewModel;

/**
 * Handles a resetPassword response by posting it on a new coroutine and logging the call.
 */
public final class ResetPasswordHandler extends ig.i_2 implements og.p_2 {
    public Object result;
    public final ForgotPasswordViewModel viewModel;
    public final Context context;

    public ResetPasswordHandler(ForgotPasswordViewModel viewModel, Context context, gg.g_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    public final gg.g_2 a(Object obj, gg.g_2 continuation) {
        ResetPasswordHandler resetPasswordHandler = new ResetPasswordHandler(viewModel, context, continuation);
        resetPasswordHandler.result = obj;
        return resetPasswordHandler;
    }

    public final Object h(Object obj, Object obj2) {
        ResetPasswordHandler iVar = (ResetPasswordHandler) a((ResultForgotPassword) obj, (gg.g_2) obj2);
        cg.k_2 unit = cg.k_2.a;
        iVar.o(unit);
        return unit;
    }

    public final Object o(Object obj) {
        z6.a_2.M(obj);
        ResultForgotPassword rfp = (ResultForgotPassword) this.result;
        // The poster requires a non-null result, so a null response fails inside that coroutine,
        // not here.
        we.a_2.u(androidx.lifecycle.f1_2.g(viewModel), null, new ForgotPasswordResultPoster(viewModel, rfp, null), 3);
        viewModel.logger.getClass();
        Logger2.log(context, ForgotPasswordViewModel.class, "Api method called resetPassword");
        return cg.k_2.a;
    }
}
