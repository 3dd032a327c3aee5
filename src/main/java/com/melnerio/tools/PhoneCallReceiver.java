/*
 * Broadcast receiver that turns phone-state broadcasts into state transitions and calls the empty
 * hooks onCallRinging, onCallAnswered and onCallEnded, which subclasses can override. The static
 * lastCallState, starting at 0, is shared by every instance and changes only when the mapped state
 * differs from it. On ringing it also sends message 3 carrying "Ring" to InCallScreen.handler when
 * that handler is set.
 */
package com.melnerio.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Message;
import android.util.Log;

import com.melnerio.ui.InCallScreen;

import app.util.KotlinIntrinsics;

public class PhoneCallReceiver extends BroadcastReceiver {
    public static int lastCallState;

    public void onCallAnswered(Context context) {
    }

    public void onCallEnded(Context context) {
    }

    public void onCallRinging(Context context) {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String str;
        KotlinIntrinsics.checkParameter(context, "context");
        KotlinIntrinsics.checkParameter(intent, "intent");
        Log.d("PhoneCallReceiver", "onReceive: " + intent.getAction());
        // Any other action, or a phone-state intent without extras, yields this empty string,
        // which maps to 0 like "IDLE"; so such a broadcast after ringing or off-hook still fires
        // onCallEnded.
        String str2 = "";
        if (KotlinIntrinsics.areEqual((Object) intent.getAction(), (Object) "android.intent.action.PHONE_STATE")) {
            Log.d("PhoneCallReceiver", "onReceive: action is- " + intent.getAction());
            if (intent.getExtras() != null) {
                BaseBundle extras = intent.getExtras();
                KotlinIntrinsics.checkNotNull(extras);
                str = extras.getString("state");
            } else {
                str = str2;
            }
        } else {
            str = str2;
        }
        // A phone-state intent whose extras lack "state" leaves str null and changes nothing.
        if (str != null) {
            // 0 = idle, 1 = ringing, 2 = off-hook
            int i = 0;
            // Any string other than the three known states also maps to 0.
            if (!KotlinIntrinsics.areEqual((Object) str, (Object) "IDLE")) {
                if (KotlinIntrinsics.areEqual((Object) str, (Object) "OFFHOOK")) {
                    i = 2;
                } else if (KotlinIntrinsics.areEqual((Object) str, (Object) "RINGING")) {
                    i = 1;
                }
            }
            if (lastCallState != i) {
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            Log.d("PhoneCallReceiver", "CALL_STATE_OFFHOOK");
                            // onCallAnswered fires only on a 1-to-2 change: "RINGING" then
                            // "OFFHOOK" calls onCallRinging then onCallAnswered, whereas going
                            // straight from 0 to 2 calls no hook.
                            if (lastCallState == 1) {
                                onCallAnswered(context);
                            }
                        }
                    } else {
                        if (InCallScreen.handler != null) {
                            Log.d("PhoneCallReceiver", "CALL_STATE_RINGING");
                            Message.obtain(InCallScreen.handler, 3, "Ring").sendToTarget();
                        }
                        onCallRinging(context);
                    }
                } else {
                    Log.d("PhoneCallReceiver", "CALL_STATE_IDLE");
                    int previousState = lastCallState;
                    if (previousState == 1 || previousState == 2) {
                        onCallEnded(context);
                    }
                }
                // Stored after the hooks run, so each transition compares against the state from
                // the previous broadcast.
                lastCallState = i;
            }
        }
    }
}
