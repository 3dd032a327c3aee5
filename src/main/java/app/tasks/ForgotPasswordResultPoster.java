package app.tasks;

import com.melnerio.model.ResultForgotPassword;
import com.melnerio.ui.viewmodels.ForgotPasswordViewModel;

/**
 * Posts the server's forgot-password message to the view model.
 */
public final class ForgotPasswordResultPoster extends ig.i_2 implements og.p_2 {
    public final ForgotPasswordViewModel viewModel;
    public final ResultForgotPassword result;

    public ForgotPasswordResultPoster(ForgotPasswordViewModel viewModel, ResultForgotPassword resultForgotPassword, gg.g_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.result = resultForgotPassword;
    }

    public final gg.g_2 a(Object obj, gg.g_2 continuation) {
        return new ForgotPasswordResultPoster(viewModel, result, continuation);
    }

    public final Object h(Object obj, Object obj2) {
        ForgotPasswordResultPoster iVar = (ForgotPasswordResultPoster) a((yg.y_2) obj, (gg.g_2) obj2);
        cg.k_2 unit = cg.k_2.a;
        iVar.o(unit);
        return unit;
    }

    public final Object o(Object obj) {
        z6.a_2.M(obj);
        androidx.lifecycle.p0_2 liveData = viewModel.message;
        ResultForgotPassword resultForgotPassword = this.result;
        // The result must be non-null; a missing response fails here before anything is posted.
        we.k0_2.f(resultForgotPassword);
        liveData.j(resultForgotPassword.getMessage());
        return cg.k_2.a;
    }
}
