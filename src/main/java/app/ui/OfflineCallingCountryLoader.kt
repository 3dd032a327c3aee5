/*
 * Loads the offline calling screen's residential country and copies its access number onto the
 * screen. OfflineCallingCountryLoader wraps this as a coroutine block and ignores its
 * continuation.
 */
package app.ui

import android.util.Log
import com.melnerio.ui.OfflineCallingConfirmation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun OfflineCallingConfirmation.loadOfflineCallingCountry()
{
    offlineCountry = speedDialViewModel.loadResidentialCountry(this)
    Log.d(
        "OfflineCallingConfirmat",
        "onCreate: mResidentialCountry is $offlineCountry"
    )
    // accessNumber is overwritten only when a country was found, so any earlier value otherwise
    // stays.
    offlineCountry?.let { accessNumber = it.accessNumber }
}

/** loadOfflineCallingCountry as the coroutine body that the screen's onCreate launches. */
@Suppress("UNUSED_PARAMETER")
fun OfflineCallingCountryLoader(screen: OfflineCallingConfirmation, continuation: Continuation<Unit>?): suspend CoroutineScope.() -> Unit =
    { screen.loadOfflineCallingCountry() }
