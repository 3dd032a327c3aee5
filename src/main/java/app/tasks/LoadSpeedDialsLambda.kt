/*
 * Fetches speed-dial data for the application and starts SpeedDialRatesSync on a new i0_2.b scope,
 * but only when the data is non-null and non-empty.
 */
package app.tasks

import android.app.Application
import com.melnerio.ui.viewmodels.SpeedDialViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import yg.i0_2

suspend fun loadSpeedDialsLambda(vm: SpeedDialViewModel) {
    val data = vm.apiCallsRef.updateSpeedDial(vm.application)
    val dataCollected = data
    if (dataCollected != null) {
        if (dataCollected.isNotEmpty()) {
            val application: Application = vm.application
            // The launched job is never joined, so this function returns before the sync finishes.
            CoroutineScope(i0_2.b).launch {
                SpeedDialRatesSync(vm, dataCollected, application)
            }
        }
    }
}
