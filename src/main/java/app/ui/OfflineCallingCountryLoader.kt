package app.ui

import android.util.Log
import com.melnerio.ui.OfflineCallingConfirmation

suspend fun OfflineCallingConfirmation.loadOfflineCallingCountry()
{
    offlineCountry = speedDialViewModel.loadResidentialCountry(this)
    Log.d(
        "OfflineCallingConfirmat",
        "onCreate: mResidentialCountry is $offlineCountry"
    )
    // Keeps the earlier access number when no residential country is found.
    offlineCountry?.let { accessNumber = it.accessNumber }
}
