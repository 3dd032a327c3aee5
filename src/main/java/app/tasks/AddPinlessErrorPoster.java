package app.tasks;

import androidx.lifecycle.p0_2;

import com.melnerio.ui.viewmodels.AddNewPinlessViewModel;

/**
 * Ends the add-pinless flow with a failure pair of (loading false, error message).
 */
public final class AddPinlessErrorPoster extends ig.i_2 implements og.p_2 {
    public final AddNewPinlessViewModel viewModel;
    public final Throwable error;

    public AddPinlessErrorPoster(AddNewPinlessViewModel viewModel, Throwable e, gg.g_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.error = e;
    }

    public final gg.g_2 a(Object obj, gg.g_2 continuation) {
        return new AddPinlessErrorPoster(viewModel, error, continuation);
    }

    public final Object h(Object obj, Object obj2) {
        AddPinlessErrorPoster iVar = (AddPinlessErrorPoster) a((yg.y_2) obj, (gg.g_2) obj2);
        cg.k_2 unit = cg.k_2.a;
        iVar.o(unit);
        return unit;
    }

    public final Object o(Object obj) {
        z6.a_2.M(obj);
        p0_2 liveData = viewModel.addPinlessResult;
        Boolean isLoading = Boolean.FALSE;
        String message = error.getMessage();
        // The message must be non-null; a Throwable without one fails this check instead of
        // posting.
        we.k0_2.f(message);
        liveData.j(new cg.f_2(isLoading, message));
        return cg.k_2.a;
    }
}
