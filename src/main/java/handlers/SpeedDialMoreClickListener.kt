/*
 * Routes a click on the speed-dial detail screen to a normal call, the SMS launcher or an offline
 * call, by the kind fixed at construction.
 */
package handlers

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.SpeedDialSmsLauncher
import com.melnerio.ui.SpeedDialMore
import kotlinx.coroutines.launch

/**
 * Clicks of the speed-dial screen, by kind: 0 the call button, 1 the SMS button, 2 the number
 * row (calls too), 3 the offline call button, 4 the offline number (calls offline too).
 */
class SpeedDialMoreClickListener(private val screen: SpeedDialMore, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kinds 3, 4 and any unlisted number all fall to the offline call.
        when (kind) {
            0, 2 -> screen.prefsHelper.makeCall(screen, screen.number, "SpeedDialMore")
            1 -> screen.lifecycleScope.launch { SpeedDialSmsLauncher(screen) }
            else -> screen.placeOfflineCall()
        }
    }
}
