/*
 * Writes a batch of speed dials into the repository and rebuilds their rate entries, stamping each
 * entry with the time it is saved.
 */
package app.tasks

import android.content.Context
import app.data.DeleteAllCountryStatesLambda
import com.melnerio.model.RatesClass
import com.melnerio.model.SpeedDialClass
import com.melnerio.ui.viewmodels.SpeedDialViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun speedDialRatesSync(
    viewModel: SpeedDialViewModel,
    speedDials: Array<SpeedDialClass>,
    context: Context
) {
    val repository = viewModel.repository
    // Launched on its own IO scope and not awaited, so the deletion runs alongside the updates
    // below.
    CoroutineScope(Dispatchers.IO).launch(block = DeleteAllCountryStatesLambda(repository))
    val col = mutableListOf<RatesClass>()
    for (dial in speedDials) {
        repository.updateSpeedDial(dial, true)
        val phone = dial.phone
        // only dials with a phone number get a rates entry
        if (!(phone == null || phone == "")) {
            col.add(RatesClass(phone, dial.callRate, dial.smsRate))
        }
    }
    // Example: three dials with phones "1", "" and null give one rates entry, while all three
    // dials are still updated.
    val rcs = col.toTypedArray<RatesClass>()
    for (rc in rcs) {
        rc.lastUpdate = System.currentTimeMillis()
        repository.saveRates(rc)
    }
}
