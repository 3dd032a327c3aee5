/*
 * Handles the two source buttons of an options dialog on the NewSms screen. Mode 0 opens
 * SpeedDialPicker, and any other mode opens ContactsPicker with multiple selection enabled. Both
 * paths log the press, cancel the dialog and launch through the screen's mActivityResultLauncher,
 * so the choice is delivered to whatever callback that launcher was registered with. The launcher
 * must already be assigned, or the click throws an uninitialized-property error.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.melnerio.ui.NewSms;
import com.melnerio.ui.SpeedDialPicker;
import com.melnerio.ui.contact.ContactsPicker;

import logging.WriteLog;
import app.util.KotlinIntrinsics;

/**
 * One listener class serves both buttons, and the mode passed in when each button is wired decides
 * which picker opens.
 */
public final class NewSmsDialogClickListener implements View.OnClickListener {

    /**
     * 0 selects the speed-dial picker, and every other value selects the contacts picker.
     */
    public final int mode;

    public final NewSms sms;

    public final Dialog dialog;

    public NewSmsDialogClickListener(NewSms sms, Dialog dialog, int mode) {
        this.mode = mode;
        this.sms = sms;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        NewSms sms = this.sms;

        switch (mode) {
            case 0: {
                int defaultValue = NewSms.defaultValue;
                KotlinIntrinsics.checkNotNullParameter(sms, "this$0");
                KotlinIntrinsics.checkNotNullParameter(dialog, "$alertDialogOptions");
                sms.getWriteLog();
                WriteLog.write(sms, NewSms.class, "fromSpeedDialList button pressed.");
                // The dialog is cancelled before the picker launches, so it is already gone when
                // the user returns.
                dialog.cancel();
                Intent intent = new Intent(sms, SpeedDialPicker.class);
                ActivityResultLauncher resultLauncher = sms.mActivityResultLauncher;
                if (resultLauncher != null) {
                    // Launching through the stored launcher routes the picked entry back to the
                    // launcher's registered result callback.
                    resultLauncher.launch(intent);
                } else {
                    Intrinsics.throwUninitializedProperty("mActivityResultLauncher");
                    throw null;
                }
                break;
            }

            default: {
                int defaultValue = NewSms.defaultValue;
                KotlinIntrinsics.checkNotNullParameter(sms, "this$0");
                KotlinIntrinsics.checkNotNullParameter(dialog, "$alertDialogOptions");
                sms.getWriteLog();
                WriteLog.write(sms, NewSms.class, "fromContactsList button pressed.");
                dialog.cancel();
                Intent contactsIntent = new Intent(sms, ContactsPicker.class);
                // The multipleChoice extra lets the contacts picker return more than one contact,
                // which the speed-dial path never requests.
                contactsIntent.putExtra("multipleChoice", true);
                ActivityResultLauncher launcher = sms.mActivityResultLauncher;
                if (launcher != null) {
                    launcher.launch(contactsIntent);
                } else {
                    Intrinsics.throwUninitializedProperty("mActivityResultLauncher");
                    throw null;
                }
            }
        }
    }
}
