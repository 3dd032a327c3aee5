package app.tasks;

import android.content.Context;

import com.globotel123.ui.R;
import com.melnerio.ui.viewmodels.ForgotPasswordViewModel;

/**
 * Shows the "enter email" prompt through the view model's message LiveData.
 */
public final class ForgotPasswordEmailPrompt extends ig.i_2 implements og.p_2 {
    public final ForgotPasswordViewModel viewModel;
    public final Context context;

    public ForgotPasswordEmailPrompt(ForgotPasswordViewModel viewModel, Context context, gg.g_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    public final gg.g_2 a(Object obj, gg.g_2 continuation) {
        return new ForgotPasswordEmailPrompt(viewModel, context, continuation);
    }

    public final Object h(Object obj, Object obj2) {
        ForgotPasswordEmailPrompt iVar = (ForgotPasswordEmailPrompt) a((yg.y_2) obj, (gg.g_2) obj2);
        cg.k_2 unit = cg.k_2.a;
        iVar.o(unit);
        return unit;
    }

    public final Object o(Object obj) {
        z6.a_2.M(obj);
        // context supplies the localized string, so it must still be valid when this runs.
        this.viewModel.message.j(this.context.getString(R.string.forgot_pass_enter_email));
        return cg.k_2.a;
    }
}
