/*
 * Handles the buttons of the offline calling confirmation screen, chosen by an action index: 0
 * closes the screen, 1 places the offline call, and any other value opens the app's system
 * settings page.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melnerio.ui.OfflineCallingConfirmation;

import runtime.KotlinIntrinsics;

public final class OfflineCallingClickListener implements View.OnClickListener {

    public final int action;
    public final OfflineCallingConfirmation dialog;

    public OfflineCallingClickListener(OfflineCallingConfirmation offlineCallingConfirmation, int i) {
        this.action = i;
        this.dialog = offlineCallingConfirmation;
    }

    @Override
    public final void onClick(View v) {
        OfflineCallingConfirmation offlineCallingConfirmation = this.dialog;
        switch (action) {
            case 0:
                String[] permissions = OfflineCallingConfirmation.CALL_PERMISSIONS;
                KotlinIntrinsics.checkParameterNotNull(offlineCallingConfirmation, "this$0");
                offlineCallingConfirmation.finish();
                break;
            case 1:
                String[] permissions2 = OfflineCallingConfirmation.CALL_PERMISSIONS;
                KotlinIntrinsics.checkParameterNotNull(offlineCallingConfirmation, "this$0");
                // The flag is set before placeOfflineCall, so it is already true while that call
                // runs.
                offlineCallingConfirmation.permissionRequested = true;
                offlineCallingConfirmation.placeOfflineCall();
                break;
            // As on the microphone permission screen, this opens the app details settings page
            // with Intent.FLAG_ACTIVITY_NEW_TASK, the value 268435456.
            default:
                String[] permissions3 = OfflineCallingConfirmation.CALL_PERMISSIONS;
                KotlinIntrinsics.checkParameterNotNull(offlineCallingConfirmation, "this$0");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", offlineCallingConfirmation.getPackageName(), null));
                intent.addFlags(268435456);
                offlineCallingConfirmation.startActivity(intent);
                break;
        }
    }
}
