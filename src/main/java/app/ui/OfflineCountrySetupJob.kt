package app.ui

import com.melnerio.ui.OfflineCalling
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the country without storing it on calling, then sets up the dialer on IO.
 */
suspend fun offlineCountrySetupJob(calling: OfflineCalling) {
    val viewModel = calling.speedDialViewModel
    OfflineCalling.showResidentialCountry(
        calling,
        viewModel.loadResidentialCountry(calling)
    )
    withContext(Dispatchers.IO) {
        setupDialer(calling)
    }
}
