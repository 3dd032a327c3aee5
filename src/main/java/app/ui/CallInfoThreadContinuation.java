package app.ui;

import com.melnerio.model.CallLog;
import com.melnerio.model.SmsThread;
import com.melnerio.ui.CallInfo;
import com.melnerio.ui.viewmodels.CallInfoViewModel;

import app.contacts.support.PhoneNumberAdapter;

/**
 * Looks up the SMS thread for the call's number and gives it to the contact adapter.
 */
public final class CallInfoThreadContinuation extends ig.i_2 implements og.p_2 {
    public final CallLog callLog;
    public final CallInfo callInfo;

    public CallInfoThreadContinuation(CallInfo callInfo, CallLog callLog, gg.g_2 continuation) {
        super(2, continuation);
        this.callInfo = callInfo;
        this.callLog = callLog;
    }

    @Override
    public final gg.g_2 a(Object obj, gg.g_2 continuation) {
        return new CallInfoThreadContinuation(this.callInfo, this.callLog, continuation);
    }

    @Override
    public final Object h(Object obj, Object continuation) {
        CallInfoThreadContinuation callInfoThreadContinuation = (CallInfoThreadContinuation) a((yg.y_2) obj, (gg.g_2) continuation);
        cg.k_2 unit = cg.k_2.a;
        callInfoThreadContinuation.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        z6.a_2.M(obj);
        int i = CallInfo.ZERO;
        CallInfo callInfo = this.callInfo;
        CallInfoViewModel viewModel = callInfo.getViewModel();
        String number = this.callLog.number;
        SmsThread thread;
        // A call log with no number gets a null thread rather than a lookup.
        if (number != null) {
            thread = viewModel.smsRepository.getThreadByNumber(number);
        } else {
            thread = null;
        }
        PhoneNumberAdapter contactAdapter = callInfo.contactAdapter;
        if (contactAdapter == null) {
            we.k0_2.E("contactAdapter");
            throw null;
        }
        // The adapter can receive null here, so it must cope with a call that has no thread.
        contactAdapter.smsThread = thread;
        return cg.k_2.a;
    }
}
