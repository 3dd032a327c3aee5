/*
 * Carries suspended state for SpeedDialViewModel.loadSpeedDials: a view model, a context, a step
 * label and the resumed value. o saves the value, sets the top bit of label and re-enters
 * loadSpeedDials with a null first argument and itself.
 */
package app.tasks;

import android.content.Context;

import com.melnerio.ui.viewmodels.SpeedDialViewModel;

public final class SpeedDialContinuation2 extends ig.c_2 {
    public int label;
    public SpeedDialViewModel viewModel;
    public Context context;
    public Object result;
    public final SpeedDialViewModel this$0;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSpeedDials(null, this);
    }

    public SpeedDialContinuation2(SpeedDialViewModel speedDialViewModel, gg.g_2 continuation) {
        super(continuation);
        this.this$0 = speedDialViewModel;
    }
}
