/*
 * Holds state for SpeedDialViewModel.getResidentialCountryCode: o keeps the value it receives in
 * result, ORs Integer.MIN_VALUE into label and calls that method again with null and itself.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.SpeedDialViewModel;

public final class SpeedDialHContinuation extends ig.c_2 {
    public Object result;
    public int label;
    public final SpeedDialViewModel viewModel;

    public SpeedDialHContinuation(SpeedDialViewModel viewModel, gg.g_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return viewModel.getResidentialCountryCode(null, this);
    }
}
