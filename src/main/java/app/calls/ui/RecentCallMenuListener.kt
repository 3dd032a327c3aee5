/*
 * Handles a choice from a recent call's menu dialog. Choice 0 deletes this one call, 1 asks for
 * confirmation before deleting all call logs, and 2 copies the call's number to the clipboard. For
 * a deletion, the controller's in-memory list is updated and refreshed at once, while the
 * repository deletes run on background coroutines that are not awaited.
 */
package app.calls.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.globotel123.ui.R
import com.melnerio.model.RecentCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * position must be the index of recentCall in controller.list at click time, because choice 0
 * removes the entry by that index.
 */
class RecentCallMenuListener(
    private val controller: RecentCallsController,
    private val recentCall: RecentCall,
    private val position: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, whichButton: Int) {
        val controller = this.controller
        val rc = this.recentCall
        when (whichButton) {
            0 -> {
                val id = rc.id
                val repository = controller.repository
                // Each delete runs in its own new scope on the default dispatcher. The two deletes
                // have no order between them, and neither is awaited before the list below
                // changes.
                CoroutineScope(Dispatchers.Default).launch {
                    repository.deleteCallLogById(id)
                }
                CoroutineScope(Dispatchers.Default).launch {
                    repository.deleteRowById(id)
                }
                val list = controller.list
                // Throws if controller.list is null. For example, position 3 removes the fourth
                // entry and shifts the later ones down by one.
                list!!.removeAt(position)
                // Refreshing after the removal makes the view show the shortened list.
                controller.refresh()
            }
            1 -> {
                val ctx: Context = controller.context
                val builder = AlertDialog.Builder(ctx)
                builder.setMessage(ctx.getString(R.string.sure_delete_all_call_logs))
                // Nothing is deleted here; the deletion happens only if the user presses yes,
                // through DeleteAllCallLogsListener.
                val deleteListener = DeleteAllCallLogsListener(controller)
                builder.setPositiveButton(R.string.yes, deleteListener)
                val cancelListener = CancelClickListener()
                builder.setNegativeButton(R.string.no, cancelListener)
                builder.create().show()
            }
            2 -> {
                val number = rc.number
                val ctx: Context = controller.context
                val labelText = ctx.getString(R.string.phone_number)
                val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip's label is the localized phone-number string and its text is the raw
                // number. Any whichButton other than 0, 1 or 2 does nothing.
                clipboard.setPrimaryClip(ClipData.newPlainText(labelText, number))
                Toast.makeText(ctx, ctx.getString(R.string.phone_number_copied), Toast.LENGTH_LONG)
                    .show()
            }
        }
    }
}
