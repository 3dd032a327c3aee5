package app.tasks;

import com.melnerio.ui.viewmodels.MainActivityViewModel;

/**
 * Posts a random value and then moves the main state to 3.
 */
public final class MainStartupPoster extends ig.i_2 implements og.p_2 {
    public final MainActivityViewModel viewModel;

    public MainStartupPoster(MainActivityViewModel viewModel, gg.g_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final gg.g_2 a(Object obj, gg.g_2 continuation) {
        return new MainStartupPoster(viewModel, continuation);
    }

    public final Object h(Object obj, Object obj2) {
        MainStartupPoster iVar = (MainStartupPoster) a((yg.y_2) obj, (gg.g_2) obj2);
        cg.k_2 unit = cg.k_2.a;
        iVar.o(unit);
        return unit;
    }

    public final Object o(Object obj) {
        z6.a_2.M(obj);
        MainActivityViewModel viewModel = this.viewModel;
        androidx.lifecycle.p0_2 liveData = viewModel.randomValue;
        // The range 0..10 with step 1 includes both ends, giving eleven possible values.
        tg.f_2 intRange = new tg.f_2(0, 10, 1);
        int valueOf = z6.a_2.E(rg.e_2.t, intRange);
        // randomValue is posted before state, so observers of state can read the new value.
        liveData.j(valueOf);
        viewModel.state.j(Integer.valueOf(3));
        return cg.k_2.a;
    }
}
