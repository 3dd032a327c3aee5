package app.tasks;

import com.melnerio.ui.viewmodels.MainActivityViewModel;

/**
 * Coroutine body that posts a random code and then moves the start step to 1.
 */
public final class MainRandomCodePoster extends ig.i_2 implements og.p_2 {
    public final MainActivityViewModel this$0;

    public MainRandomCodePoster(MainActivityViewModel mainActivityViewModel, gg.g_2 continuation) {
        super(2, continuation);
        this.this$0 = mainActivityViewModel;
    }

    @Override
    public final gg.g_2 a(Object obj, gg.g_2 continuation) {
        return new MainRandomCodePoster(this.this$0, continuation);
    }

    @Override
    public final Object h(Object obj, Object continuation) {
        return ((MainRandomCodePoster) a((yg.y_2) obj, (gg.g_2) continuation)).o(cg.k_2.a);
    }

    @Override
    public final Object o(Object obj) {
        z6.a_2.M(obj);
        MainActivityViewModel mainActivityViewModel = this.this$0;
        // Random integer drawn over the range built from 0 and 10.
        mainActivityViewModel.randomCode.j(new Integer(z6.a_2.E(rg.e_2.t, new tg.f_2(0, 10, 1))));
        // Posted after randomCode so observers of the step see the new code already set.
        this.this$0.appStartStep.j(new Integer(1));
        return cg.k_2.a;
    }
}
