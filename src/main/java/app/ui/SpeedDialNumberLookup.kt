/*
 * Normalizes the number with the speed dial view model's manager, then loads its country entry on
 * the IO dispatcher and returns it, possibly null.
 */
package app.ui

import app.tasks.loadSpeedDialContact
import com.melnerio.model.CountryCodeClass
import com.melnerio.ui.SetSpeedDial
import com.melnerio.managers.normalizeNumber
import com.melnerio.ui.viewmodels.SpeedDialViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SetSpeedDial.speedDialNumberLookup(number: String) : CountryCodeClass? {
        // viewModel.value must be a SpeedDialViewModel, or the cast throws ClassCastException.
        val normalized = (viewModel.value as SpeedDialViewModel).manageNumbers.normalizeNumber(number)
        return withContext(Dispatchers.IO) {
            loadSpeedDialContact(viewModel.value as SpeedDialViewModel, normalized)
        }

}
