/*
 * For each SMS thread, finds the number to show: the access number mapped to the thread's
 * international address, or else the address itself. When that number differs from the thread's
 * snippet, it updates the thread on an IO coroutine. A ConcurrentModificationException during the
 * loop is logged rather than thrown.
 */
package app.tasks

import com.melnerio.managers.toInternationalFormat
import android.content.Context
import com.melnerio.model.SmsThread
import com.melnerio.ui.viewmodels.SmsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ConcurrentModificationException

suspend fun updateSmsThreads(threads: MutableList<SmsThread>, smsViewModel: SmsViewModel,
                             context: Context) {
    try {
        for (smsThread in threads) {
            val ownNumber = smsViewModel.manageNumbers.toInternationalFormat(smsThread.address)

            var number = smsViewModel.getAccessNumber(context, ownNumber)

            if (number == null) {
                number = ownNumber
            }

            // Equal values skip the update, so threads that already show this number are left as
            // they are.
            if (number != smsThread.snippet) {
                val contactsScope = CoroutineScope(Dispatchers.IO) // IO context

                contactsScope.launch {
                    updateSmsThread(smsViewModel, smsThread, number)
                }
            }
        }
    } catch (e: ConcurrentModificationException) {
        smsViewModel.logger.writeLog(
            context,
            SmsViewModel::class.java,
            "Error updating sms list: $e"
        )
    }
}
