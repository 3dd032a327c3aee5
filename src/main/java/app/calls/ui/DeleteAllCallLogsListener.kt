/*
 * Starts deleting every stored call log on a background coroutine, then at once empties the
 * adapter's list (skipped if null), redraws and closes the dialog, so the screen clears without
 * waiting for the delete.
 */
package app.calls.ui

import android.content.DialogInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Positive button of the "delete all call logs" question: clears the stored calls and the list.
 */
class DeleteAllCallLogsListener(private val controller: RecentCallsController) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val repository = controller.repository
        CoroutineScope(Dispatchers.Default).launch {
            repository.deleteAllCallLogs()
        }
        controller.list?.clear()
        controller.refresh()
        dialog.dismiss()
    }
}
