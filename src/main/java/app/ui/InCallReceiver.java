/*
 * Connects phone-call state callbacks to an InCallScreen. When another call is answered, the
 * current call is put on hold and the hold display is updated. When that call ends, the current
 * call is released from hold. A ringing call is only logged. Each callback first writes a log line
 * through WriteLog.
 */
package app.ui;

import android.content.Context;

import com.melnerio.tools.PhoneCallReceiver;
import com.melnerio.ui.InCallScreen;
import logging.WriteLog;
import kotlin.jvm.internal.Intrinsics;

public final class InCallReceiver extends PhoneCallReceiver {
    public final InCallScreen screen;

    public InCallReceiver(InCallScreen inCallScreen) {
        super();
        this.screen = inCallScreen;
    }

    @Override // com.melnerio.tools.PhoneCallReceiver
    public final void onCallAnswered(Context context) {
        InCallScreen inCallScreen = this.screen;
        inCallScreen.getWriteLog();
        // Throws NullPointerException before logging if the callback supplies no context.
        Intrinsics.checkNotNull(context);
        WriteLog.log(context, InCallScreen.class, "Incoming call answered! Hold current call!");
        // The hold request is sent first, and then the static helper redraws the screen with the
        // same flag, so the call state and the display agree.
        inCallScreen.holdCall(true);
        InCallScreen.updateHoldUi(inCallScreen, true);
    }

    @Override // com.melnerio.tools.PhoneCallReceiver
    public final void onCallEnded(Context context) {
        InCallScreen inCallScreen = this.screen;
        inCallScreen.getWriteLog();
        Intrinsics.checkNotNull(context);
        WriteLog.log(context, InCallScreen.class, "Incoming call ended! Unhold current call!");
        // Mirrors onCallAnswered with false, restoring the current call and its display.
        inCallScreen.holdCall(false);
        InCallScreen.updateHoldUi(inCallScreen, false);
    }

    @Override // com.melnerio.tools.PhoneCallReceiver
    public final void onCallRinging(Context context) {
        this.screen.getWriteLog();
        Intrinsics.checkNotNull(context);
        WriteLog.log(context, InCallScreen.class, "Incoming call detected!");
    }
}
