/*
 * Loads the residential country through the speed-dial view model, stores it on the OfflineCalling
 * screen, then shows it. The cast throws if the value is missing.
 */
package app.ui

import com.melnerio.ui.OfflineCalling

suspend fun offlineCountryLoader(calling: OfflineCalling) {
    val viewModel = calling.speedDialViewModel.value as com.melnerio.ui.viewmodels.SpeedDialViewModel
    calling.residentialCountry = viewModel.loadResidentialCountry(calling)
    OfflineCalling.showResidentialCountry(calling, calling.residentialCountry)
}
