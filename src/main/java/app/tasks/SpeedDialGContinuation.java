/*
 * Holds state for SpeedDialViewModel.getMatchingOfflineCountry: o stores the value it receives in
 * result, sets bit 31 of label while leaving the lower bits, and calls that method again with a
 * null first argument and itself.
 */
package app.tasks;

import com.melnerio.model.OfflineCallingCountry;
import com.melnerio.ui.viewmodels.SpeedDialViewModel;

public final class SpeedDialGContinuation extends ig.c_2 {
    public OfflineCallingCountry[] countries;
    public Object result;
    public int label;
    public final SpeedDialViewModel viewModel;

    public SpeedDialGContinuation(SpeedDialViewModel viewModel, gg.g_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return viewModel.getMatchingOfflineCountry(null, this);
    }
}
