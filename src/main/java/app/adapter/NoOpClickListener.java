/*
 * Dismisses the dialog whose button was pressed and does nothing else, whatever the kind or the
 * button.
 */
package app.adapter;

import android.content.DialogInterface;

/**
 * Dialog button that only closes its dialog (kind 2: Cancel of the log-out question).
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public NoOpClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
