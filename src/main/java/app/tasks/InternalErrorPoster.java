package app.tasks;

import android.content.Context;

import com.globotel123.ui.R;
import com.melnerio.ui.viewmodels.ForgotPasswordViewModel;

/**
 * Shows the localized internal-error text through the view model's message LiveData.
 */
public final class InternalErrorPoster extends ig.i_2 implements og.p_2 {
    public final ForgotPasswordViewModel viewModel;
    public final Context context;

    public InternalErrorPoster(ForgotPasswordViewModel viewModel, Context context, gg.g_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    public final gg.g_2 a(Object obj, gg.g_2 continuation) {
        return new InternalErrorPoster(viewModel, context, continuation);
    }

    public final Object h(Object obj, Object obj2) {
        InternalErrorPoster iVar = (InternalErrorPoster) a((yg.y_2) obj, (gg.g_2) obj2);
        cg.k_2 unit = cg.k_2.a;
        iVar.o(unit);
        return unit;
    }

    public final Object o(Object obj) {
        z6.a_2.M(obj);
        // context must still be able to resolve resources when this runs.
        this.viewModel.message.j(this.context.getString(R.string.internal_error));
        return cg.k_2.a;
    }
}
