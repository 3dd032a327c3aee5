/*
 * Handles clicks on both AlertDialogFragment buttons and picks the action by the index fixed at
 * construction. Each branch reads the dialog's host; when host is null the click does nothing and
 * the dialog stays open.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.melnerio.ui.viewmodels.SettingsViewModel;

import app.ui.AppSettingsContext;
import kotlinsupport.KotlinIntrinsics;

public final class DialogButtonListener implements View.OnClickListener {
    public final AlertDialogFragment dialog;
    public final int buttonIndex;

    public DialogButtonListener(AlertDialogFragment dialog, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int buttonIndex = this.buttonIndex;
        AlertDialogFragment dialog = this.dialog;
        // Only 0 has its own case. The second button's index 1 lands in default, as would any
        // other value.
        switch (buttonIndex) {
            // The first button confirms: notifications are unsubscribed, then the dialog is dismissed.
            case 0:
                {
                    KotlinIntrinsics.checkParameterNotNull(dialog, "this$0");
                    AppSettingsContext host = dialog.host;
                    if (host != null) {
                        // Runs with the host's context before the dialog is dismissed.
                        host.settings.getViewModel().unsubscribeNotifications(host.context, false);
                        dialog.dismissInternal(false, false);
                    }
                    return;
                }
            // Every other index dismisses the dialog first, then switches notifications back on in
            // the settings state and hides the spinner on the view model.
            default:
                {
                    KotlinIntrinsics.checkParameterNotNull(dialog, "this$0");
                    AppSettingsContext host = dialog.host;
                    if (host != null) {
                        dialog.dismissInternal(false, false);
                        SettingsViewModel model = host.settings.getViewModel();
                        model.settingsFlagLiveData.setValue(Boolean.TRUE);
                        model.loadingLiveData.setValue(Boolean.FALSE);
                    }
                    return;
                }
        }
    }
}
