package app.tasks;

import com.melnerio.ui.viewmodels.MainActivityViewModel;

/**
 * Sets the main screen state to 2.
 */
public final class MainStatePoster extends ig.i_2 implements og.p_2 {
    public final MainActivityViewModel viewModel;

    public MainStatePoster(MainActivityViewModel viewModel, gg.g_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final gg.g_2 a(Object obj, gg.g_2 continuation) {
        return new MainStatePoster(viewModel, continuation);
    }

    public final Object h(Object obj, Object obj2) {
        MainStatePoster iVar = (MainStatePoster) a((yg.y_2) obj, (gg.g_2) obj2);
        cg.k_2 unit = cg.k_2.a;
        iVar.o(unit);
        return unit;
    }

    public final Object o(Object obj) {
        z6.a_2.M(obj);

        // Observers decide what 2 means; MainStartupPoster uses 3 for its own state.
        this.viewModel.state.j(Integer.valueOf(2));
        return cg.k_2.a;
    }
}
