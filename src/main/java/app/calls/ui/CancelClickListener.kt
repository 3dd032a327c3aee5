/*
 * Ignores which button was pressed, and every click dismisses its own dialog.
 */
package app.calls.ui

import android.content.DialogInterface

/**
 * Negative button that only closes its dialog.
 */
class CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
