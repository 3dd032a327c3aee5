package app.ui

import android.content.Intent
import com.melnerio.managers.ManageOfflineCalls
import com.melnerio.ui.OfflineCallingConfirmation
import com.melnerio.ui.SpeedDialMore

/**
 * When offline calling is unavailable or disabled, nothing happens here.
 */
internal suspend fun dialFromSpeedDialMore(more: SpeedDialMore) {
        // Check if offline calling is available and enabled
        if (ManageOfflineCalls.isOfflineCallingAvailable(more) && 
            ManageOfflineCalls.isOfflineCallingEnabled(more)) {
            
            // Get access number for the speed dial
            val accessNumber = more.viewModel.getSpeedDialAccessNumber(more, more.digit!!.toInt())

            val intent = Intent(more, OfflineCallingConfirmation::class.java)
            intent.putExtra("number", more.number)
            // The confirmation screen is opened even when no access number is found.
            if (accessNumber != null) {
                intent.putExtra("access_number", accessNumber)
            }
            more.startActivity(intent)
        }
}

/** dialFromSpeedDialMore as the coroutine body that the screen's placeOfflineCall launches. */
class SpeedDialMoreDialer(
    private val more: SpeedDialMore,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<Unit>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = dialFromSpeedDialMore(more)
}
