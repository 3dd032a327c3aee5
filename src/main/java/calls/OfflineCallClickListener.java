/*
 * Starts the offline call for one number when a dialog button is tapped, by handing the stored
 * context and number to ManageOfflineCalls; all three values are fixed at construction and read
 * only in onClick.
 */
package calls;

import android.content.Context;
import android.content.DialogInterface;

import com.melnerio.managers.ManageOfflineCalls;

/**
 * The "yes, call offline" button of the no-connection dialog: starts the offline call of the number.
 */
public final class OfflineCallClickListener implements DialogInterface.OnClickListener {
    public final ManageOfflineCalls manageOfflineCalls;
    public final Context context;
    public final String number;

    public OfflineCallClickListener(ManageOfflineCalls manageOfflineCalls, Context context, String number) {
        this.manageOfflineCalls = manageOfflineCalls;
        this.context = context;
        this.number = number;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and which are both ignored, so any button this listener is set on starts the
        // same call.
        manageOfflineCalls.startOfflineCallFlow(context, number);
    }
}
