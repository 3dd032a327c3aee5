/*
 * Carries suspended state for CallInfoViewModel.loadCallInfo: fields for a call log, a contact, a
 * view model, a step label and the last resumed value. o stores the incoming value in result, sets
 * the top bit of label, then re-enters loadCallInfo with a null first argument and this object.
 */
package app.tasks;

import com.melnerio.model.CallLog;
import com.melnerio.model.ContactClass;
import com.melnerio.ui.viewmodels.CallInfoViewModel;

public final class CallInfoContinuation2 extends ig.c_2 {
    public int label;
    public CallLog callLog;
    public ContactClass contact;
    public CallInfoViewModel viewModel;
    public Object result;
    public final CallInfoViewModel this$0;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return CallInfoViewModel.loadCallInfo(this.this$0, null, this);
    }

    public CallInfoContinuation2(CallInfoViewModel callInfoViewModel, gg.g_2 continuation) {
        super(continuation);
        this.this$0 = callInfoViewModel;
    }
}
