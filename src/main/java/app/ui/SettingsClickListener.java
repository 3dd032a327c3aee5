/*
 * Serves as one click listener for four Settings controls, and index picks the control. Index 0
 * opens the country list. Index 1 handles the notification switch. Index 2 opens the offline
 * calling screen. Any other value handles the dial pad sound switch. Every branch writes a
 * WriteLog line. Switch branches read the switch's checked state to decide what to store.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import app.core.AlertDialogFragment;
import com.globotel123.ui.R;
import com.melnerio.ui.CountriesList;
import com.melnerio.ui.OfflineCalling;
import com.melnerio.ui.Settings;
import logging.WriteLog;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * 0 is the default country row, 1 the notification switch, 2 the offline calling row, and any
     * other value the dial pad sound switch.
     */
    public final int index;
    public final Settings settings;

    public SettingsClickListener(Settings settings, int index) {
        this.index = index;
        this.settings = settings;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        Settings settings = this.settings;
        switch (index) {
            case 0:
                int defaultCode = Settings.DEFAULT_CODE;
                we.k0_2.i(settings, "this$0");
                settings.getWriteLog();
                WriteLog.log(settings, Settings.class, "defaultCountryContainerRl button pressed");
                // Starts CountriesList on top of Settings, without waiting for a result.
                settings.startActivity(new Intent(settings, CountriesList.class));
                return;
            case 1:
                int defaultCode2 = Settings.DEFAULT_CODE;
                we.k0_2.i(settings, "this$0");
                // A CompoundButton toggles itself before its click listener runs, so isChecked
                // here is already the new state the user chose.
                CompoundButton compoundButton = settings.notificationSwitch;
                if (compoundButton == null) {
                    we.k0_2.E("notificationSwitch");
                    throw null;
                }
                // Enabling is applied at once; disabling only opens a two-button confirmation
                // dialog, and this method does not change the setting.
                if (compoundButton.isChecked()) {
                    settings.getViewModel().setNotificationsEnabled(settings, true);
                    settings.getWriteLog();
                    WriteLog.log(settings, Settings.class, "Enable notifications");
                    return;
                }
                int defaultState = AlertDialogFragment.DEFAULT_STATE;
                String string2 = settings.getString(R.string.unsubscribe_dialog_title);
                we.k0_2.h(string2, "getString(...)");
                String string3 = settings.getString(R.string.unsubscribe_warning);
                // The dialog's host receives the Settings screen, so the dialog's answer is
                // handled there and not in this listener.
                AppSettingsContext unsubscribeDialogListener = new AppSettingsContext(settings, settings);
                AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
                alertDialogFragment.title = string2;
                alertDialogFragment.message = string3;
                alertDialogFragment.showSecondButton = true;
                alertDialogFragment.host = unsubscribeDialogListener;
                FragmentManager fragmentManager = settings.getSupportFragmentManager();
                // The fragment manager shows the dialog under the tag "AlertDialogFragment"; the
                // switch stays unchecked while the dialog is open.
                alertDialogFragment.show(fragmentManager, "AlertDialogFragment");
                settings.getWriteLog();
                // The log line is written when the dialog is shown, before the user answers it.
                WriteLog.log(settings, Settings.class, "Disable notifications");
                return;
            case 2:
                int defaultCode3 = Settings.DEFAULT_CODE;
                we.k0_2.i(settings, "this$0");
                settings.getWriteLog();
                WriteLog.log(settings, Settings.class, "offlineCallingContainerRl button pressed");
                settings.startActivity(new Intent(settings, OfflineCalling.class));
                return;
            default:
                int defaultCode4 = Settings.DEFAULT_CODE;
                we.k0_2.i(settings, "this$0");
                // Reached for index 3 and also for any other unlisted index, including negative
                // ones.
                CompoundButton compoundButton2 = settings.dialPadSoundSwitch;
                if (compoundButton2 == null) {
                    we.k0_2.E("dialPadSoundSwitch");
                    throw null;
                }
                Log.d("DEBUG_LOG", "onClickDialPadSoundSwitch:" + compoundButton2.isChecked());
                // Both branches write the switch's new state directly, for example checked gives
                // true; no dialog is involved.
                if (!compoundButton2.isChecked()) {
                    settings.getViewModel().setDialPadSoundEnabled(settings, false);
                    settings.getWriteLog();
                    WriteLog.log(settings, Settings.class, "Disable dial pad sound");
                    return;
                } else {
                    settings.getViewModel().setDialPadSoundEnabled(settings, true);
                    settings.getWriteLog();
                    WriteLog.log(settings, Settings.class, "Enable dial pad sound");
                    return;
                }
        }
    }
}
