package app.tasks;

import com.melnerio.ui.viewmodels.OfflineCallingViewModel;

import java.util.ArrayList;

/**
 * Coroutine body that posts the captured country list to the view model's countryList.
 */
public final class OfflineCallingListUpdater extends ig.i_2 implements og.p_2 {
    public final ArrayList $list;
    public final OfflineCallingViewModel viewModel;

    public OfflineCallingListUpdater(OfflineCallingViewModel offlineCallingViewModel, ArrayList arrayList, gg.g_2 continuation) {
        super(2, continuation);
        this.viewModel = offlineCallingViewModel;
        this.$list = arrayList;
    }

    @Override
    public final gg.g_2 a(Object obj, gg.g_2 continuation) {
        return new OfflineCallingListUpdater(this.viewModel, this.$list, continuation);
    }

    @Override
    public final Object h(Object obj, Object continuation) {
        return ((OfflineCallingListUpdater) a((yg.y_2) obj, (gg.g_2) continuation)).o(cg.k_2.a);
    }

    @Override
    public final Object o(Object obj) {
        z6.a_2.M(obj);
        // Posts the list as it stands; an empty list is passed through unchanged.
        this.viewModel.countryList.j(this.$list);
        return cg.k_2.a;
    }
}
