package app.tasks;

import com.melnerio.ui.viewmodels.MainActivityViewModel;

/**
 * Coroutine body that posts a second random code.
 */
public final class MainSecondRandomPoster extends ig.i_2 implements og.p_2 {
    public final MainActivityViewModel this$0;

    public MainSecondRandomPoster(MainActivityViewModel mainActivityViewModel, gg.g_2 continuation) {
        super(2, continuation);
        this.this$0 = mainActivityViewModel;
    }

    @Override
    public final gg.g_2 a(Object obj, gg.g_2 continuation) {
        return new MainSecondRandomPoster(this.this$0, continuation);
    }

    @Override
    public final Object h(Object obj, Object continuation) {
        return ((MainSecondRandomPoster) a((yg.y_2) obj, (gg.g_2) continuation)).o(cg.k_2.a);
    }

    @Override
    public final Object o(Object obj) {
        z6.a_2.M(obj);
        // Drawn the same way as the first code, independently, so both codes can be equal.
        this.this$0.secondRandomCode.j(new Integer(z6.a_2.E(rg.e_2.t, new tg.f_2(0, 10, 1))));
        return cg.k_2.a;
    }
}
