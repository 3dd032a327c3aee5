/*
 * Holds state for the static CallInfoViewModel.loadCallerNumber: o stores the value it receives in
 * result, sets bit 31 of label while leaving its other bits as they are, and calls
 * loadCallerNumber with the view model, two nulls and this object.
 */
package app.tasks;

import android.content.Context;

import com.melnerio.model.CallLog;
import com.melnerio.ui.viewmodels.CallInfoViewModel;

public final class CallInfoEContinuation extends ig.c_2 {
    public CallLog callLog;
    public Context context;
    public CallInfoViewModel model;
    public Object result;
    public int label;
    public final CallInfoViewModel viewModel;

    public CallInfoEContinuation(CallInfoViewModel viewModel, gg.g_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CallInfoViewModel.loadCallerNumber(viewModel, null, null, this);
    }
}
