package app.tasks;

import com.melnerio.ui.viewmodels.OfflineCallingViewModel;

import java.util.ArrayList;

/**
 * Coroutine body that posts the captured country list to the view model's countryList, same as the
 * updater.
 */
public final class OfflineCallingListPoster extends ig.i_2 implements og.p_2 {
    public final ArrayList $list;
    public final OfflineCallingViewModel viewModel;

    public OfflineCallingListPoster(OfflineCallingViewModel offlineCallingViewModel, ArrayList arrayList, gg.g_2 continuation) {
        super(2, continuation);
        this.viewModel = offlineCallingViewModel;
        this.$list = arrayList;
    }

    @Override
    public final gg.g_2 a(Object obj, gg.g_2 continuation) {
        return new OfflineCallingListPoster(this.viewModel, this.$list, continuation);
    }

    @Override
    public final Object h(Object obj, Object continuation) {
        return ((OfflineCallingListPoster) a((yg.y_2) obj, (gg.g_2) continuation)).o(cg.k_2.a);
    }

    @Override
    public final Object o(Object obj) {
        z6.a_2.M(obj);
        // The list is passed as is, with no copy made here.
        this.viewModel.countryList.j(this.$list);
        return cg.k_2.a;
    }
}
