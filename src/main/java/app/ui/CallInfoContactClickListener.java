/*
 * Handles a click on either of the two add-to-contacts buttons of a CallInfo screen, which share
 * this listener through an action code. The selected branch takes the number from the CallInfo's
 * call log and passes it to ManageContacts.addToContacts, with a flag that chooses a new or an
 * existing contact. It then writes a log line naming the pressed button.
 */
package app.ui;

import android.view.View;

import com.melnerio.managers.ManageContacts;
import com.melnerio.model.CallLog;
import com.melnerio.ui.CallInfo;

import logging.WriteLog;
import kotlin.jvm.internal.Intrinsics;

public final class CallInfoContactClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 adds the number as a new contact, and every other value,
     * for example 1, adds it to an existing contact.
     */
    public final int action;
    public final CallInfo callInfo;

    public CallInfoContactClickListener(CallInfo callInfo, int action) {
        this.action = action;
        this.callInfo = callInfo;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CallInfo callInfo = this.callInfo;
        switch (action) {
            case 0:
                {
                    int i = CallInfo.ZERO;
                    // Each required CallInfo field is checked just before use. A null one ends the
                    // click with the Kotlin uninitialized-property exception, so nothing is added
                    // or logged.
                    if (callInfo.manageContacts == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contactsManager");
                        throw null;
                    }
                    CallLog callLog = callInfo.callLog;
                    if (callLog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCallLog");
                        throw null;
                    }
                    // true asks for a new contact entry for the logged number.
                    ManageContacts.addToContacts(callLog.number, true, callInfo);
                    if (callInfo.preferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("writeLog");
                        throw null;
                    }
                    WriteLog.log(callInfo, CallInfo.class, "Add_to_new_contact button pressed");
                    return;
                }
            default:
                {
                    int i2 = CallInfo.ZERO;
                    if (callInfo.manageContacts == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("contactsManager");
                        throw null;
                    }
                    CallLog callLog = callInfo.callLog;
                    if (callLog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCallLog");
                        throw null;
                    }
                    // false, unlike the case 0 branch, targets an existing contact.
                    ManageContacts.addToContacts(callLog.number, false, callInfo);
                    if (callInfo.preferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("writeLog");
                        throw null;
                    }
                    WriteLog.log(callInfo, CallInfo.class, "Add_to_existing_contact button pressed");
                    return;
                }
        }
    }
}
