/*
 * Handles a tap on a speed dial slot. A slot with a number is called directly, unless offline
 * calling is on and there is no network, in which case the offline confirmation screen opens. An
 * empty slot opens speed dial setup.
 */
package app.ui

import android.content.Intent
import app.core.NetworkUtils
import com.melnerio.managers.ManageOfflineCalls
import com.melnerio.managers.ManageSpeedDials
import com.melnerio.model.SpeedDialClass
import com.melnerio.ui.OfflineCallingConfirmation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun speedDialDialer(speedDial: SpeedDialClass, fragment: SpeedDialFragment) {
    if (speedDial.phone != "") {
        val context = fragment.requireContext()
        // Check if offline calling is available and enabled
        if (ManageOfflineCalls.isOfflineCallingAvailable(context) && 
            ManageOfflineCalls.isOfflineCallingEnabled(fragment.requireContext())) {
            
            // The access number is fetched before the network check so it is ready for the offline
            // intent. The slot's digit must be numeric.
            val accessNumber = withContext(Dispatchers.IO) { speedDialAccessLookup(speedDial, fragment) }
            // With a network connection the call goes out directly even when offline calling is
            // enabled.
            if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                fragment.useful.makeCall(fragment.requireActivity(), speedDial.phone, "SpeedDial")
            } else {
                // Show confirmation screen for offline calling
                val intent = Intent(fragment.context, OfflineCallingConfirmation::class.java)
                intent.putExtra("number", speedDial.phone)
                // A null access number leaves the extra off the intent.
                if (accessNumber != null) {
                    intent.putExtra("access_number", accessNumber)
                }
                fragment.context?.startActivity(intent)
            }

        } else {
            fragment.useful.makeCall(fragment.requireActivity(), speedDial.phone, "SpeedDial")
        }
    } else if (speedDial.phone == "") {
        ManageSpeedDials.openSetSpeedDial(fragment.requireContext(), speedDial.digit, "", "")
    }
}
