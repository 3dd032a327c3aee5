/*
 * Runs as a coroutine body that links a CallInfo screen's contact adapter to the SMS thread for
 * the number of a given call log entry. invokeSuspend looks the thread up through the screen's
 * view model repository and hands the result, which may be null, to the adapter.
 */
package app.ui;

import com.melnerio.model.CallLog;
import com.melnerio.model.SmsThread;
import com.melnerio.ui.CallInfo;
import com.melnerio.ui.viewmodels.CallInfoViewModel;

import app.contacts.support.PhoneNumberAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CallInfoThreadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallLog callLog;
    public final CallInfo callInfo;

    public CallInfoThreadContinuation(CallInfo callInfo, CallLog callLog, Continuation continuation) {
        super(2, continuation);
        this.callInfo = callInfo;
        this.callLog = callLog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallInfoThreadContinuation(this.callInfo, this.callLog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh copy bound to the given continuation and runs its body at once, so the
        // body never suspends and the caller always gets Unit.
        CallInfoThreadContinuation callInfoThreadContinuation = (CallInfoThreadContinuation) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        callInfoThreadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int i = CallInfo.ZERO;
        CallInfo callInfo = this.callInfo;
        CallInfoViewModel viewModel = callInfo.getViewModel();
        String number = this.callLog.number;
        SmsThread thread;
        // A call log entry without a number skips the repository lookup, and the adapter's thread
        // is then set to null.
        if (number != null) {
            thread = viewModel.getRepository().getSmsThreadByNumber(number);
        } else {
            thread = null;
        }
        PhoneNumberAdapter contactAdapter = callInfo.contactRepository;
        // When the adapter field is unset, the method throws instead of reaching setSmsThread.
        if (contactAdapter == null) {
            we.k0_2.E("contactAdapter");
            throw null;
        }
        contactAdapter.setSmsThread(thread);
        return Unit.INSTANCE;
    }
}
