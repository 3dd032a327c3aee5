package app.ui

import com.melnerio.ui.OfflineCalling
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the country without storing it on calling, then sets up the dialer on IO.
 */
suspend fun offlineCountrySetupJob(calling: OfflineCalling) {
    val viewModel = calling.speedDialViewModel.value as com.melnerio.ui.viewmodels.SpeedDialViewModel
    OfflineCalling.showResidentialCountry(
        calling,
        viewModel.loadResidentialCountry(calling)
    )
    withContext(Dispatchers.IO) {
        setupDialer(calling)
    }
}

/**
 * Fills the screen's pinless numbers list: the stored numbers are loaded into the offline calling
 * view model, whose list onCreate observes (ActivityCallback kind 11).
 */
private suspend fun setupDialer(calling: OfflineCalling) =
    app.tasks.offlineCallingLoadJob(calling, calling.offlineCallingViewModel.value as com.melnerio.ui.viewmodels.OfflineCallingViewModel)
