package app.tasks;

import com.melnerio.ui.viewmodels.MainActivityViewModel;

/**
 * Coroutine body that moves the app start step to 2.
 */
public final class MainStatusPoster extends ig.i_2 implements og.p_2 {
    public final MainActivityViewModel this$0;

    public MainStatusPoster(MainActivityViewModel mainActivityViewModel, gg.g_2 continuation) {
        super(2, continuation);
        this.this$0 = mainActivityViewModel;
    }

    @Override
    public final gg.g_2 a(Object obj, gg.g_2 continuation) {
        return new MainStatusPoster(this.this$0, continuation);
    }

    @Override
    public final Object h(Object obj, Object continuation) {
        return ((MainStatusPoster) a((yg.y_2) obj, (gg.g_2) continuation)).o(cg.k_2.a);
    }

    @Override
    public final Object o(Object obj) {
        z6.a_2.M(obj);
        // Only the step value is posted; nothing else changes here.
        this.this$0.appStartStep.j(new Integer(2));
        return cg.k_2.a;
    }
}
