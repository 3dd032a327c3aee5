/*
 * Carries the resume state for OfflineCallingConfirmation.loadAccessNumber. On resume, o stores
 * the delivered result, sets the sign bit of suspendState while keeping its other bits, and calls
 * loadAccessNumber again with the activity, two null arguments and itself.
 */
package app.ui;

import com.melnerio.ui.OfflineCallingConfirmation;

public final class OfflineCallingConfirmationContinuation extends ig.c_2 {
    public final OfflineCallingConfirmation activity;
    public OfflineCallingConfirmation pendingConfirmation;
    public Object result;
    public int suspendState;

    public OfflineCallingConfirmationContinuation(OfflineCallingConfirmation offlineCallingConfirmation, gg.g_2 continuation) {
        super(continuation);
        this.activity = offlineCallingConfirmation;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return OfflineCallingConfirmation.loadAccessNumber(this.activity, null, null, this);
    }
}
