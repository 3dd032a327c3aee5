/*
 * Polls while pendingRefresh stays set, for at most nine rounds (i = 1..9). Each round waits 4 s,
 * then launches SmsPendingSyncJob with a fresh empty list, without awaiting it.
 */
package app.tasks

import com.melnerio.ui.viewmodels.SmsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import yg.i0_2

suspend fun pollSmsLoop(vm: SmsViewModel, context: android.app.Activity) {
    for (i in 1 until 10) {
        // The flag is checked before each delay, so clearing it stops the next round.
        if (!vm.pendingRefresh) break
        delay(4000L)
        val smsList = ArrayList<Any>()
        CoroutineScope(i0_2.b).launch {
            SmsPendingSyncJob(vm, smsList, context)
        }
    }
}
