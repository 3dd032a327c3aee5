/*
 * Handles the two buttons of the microphone permission screen, chosen by an action index: one asks
 * for the permission in place, the other opens the app's system settings page. Both log the click
 * through the application context and return at once after acting.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melnerio.ui.MicrophonePermission;

import logging.WriteLog;

import runtime.KotlinIntrinsics;

public final class MicrophonePermissionClickListener implements View.OnClickListener {
    public final int action;
    public final MicrophonePermission activity;

    /**
     * Any action other than 0 behaves as the settings button.
     */
    public MicrophonePermissionClickListener(MicrophonePermission microphonePermission, int i) {
        this.action = i;
        this.activity = microphonePermission;
    }

    @Override
    public final void onClick(View v) {
        MicrophonePermission microphonePermission = this.activity;
        switch (action) {
            case 0:
                int i = MicrophonePermission.INITIAL_STATE;
                KotlinIntrinsics.checkParameterNotNull(microphonePermission, "this$0");
                // writeLog must be set before any click, or the handler throws; it is only checked
                // here, and logging goes through WriteLog.
                if (microphonePermission.writeLog != null) {
                    Context applicationContext = microphonePermission.getApplicationContext();
                    KotlinIntrinsics.checkExpressionNotNull(applicationContext, "getApplicationContext(...)");
                    WriteLog.log(applicationContext, MicrophonePermission.class, "onClick_allow() : mPermission_btn_allow_containe rbutton pressed.");
                    // The actual permission request is delegated to launchPermissionRequest on the
                    // screen.
                    microphonePermission.launchPermissionRequest();
                    return;
                }
                KotlinIntrinsics.throwUninitialized("writeLog");
                throw null;
            // The settings branch repeats the same writeLog guard before building the intent.
            default:
                int i2 = MicrophonePermission.INITIAL_STATE;
                KotlinIntrinsics.checkParameterNotNull(microphonePermission, "this$0");
                if (microphonePermission.writeLog != null) {
                    Context applicationContext2 = microphonePermission.getApplicationContext();
                    KotlinIntrinsics.checkExpressionNotNull(applicationContext2, "getApplicationContext(...)");
                    WriteLog.log(applicationContext2, MicrophonePermission.class, "onClick_settings() : mPermission_btn_allow_container button pressed..");
                    // The package URI aims the settings intent at this app's own details page,
                    // where the user can grant the permission by hand.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", microphonePermission.getPackageName(), null));
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which starts the settings screen
                    // as a new task.
                    intent.addFlags(268435456);
                    microphonePermission.startActivity(intent);
                    return;
                }
                KotlinIntrinsics.throwUninitialized("writeLog");
                throw null;
        }
    }
}
