/*
 * Loads the pending speed dial's access number, preferring the view model's result over the
 * screen's stored one.
 */
package app.ui

import com.melnerio.ui.OfflineCallingConfirmation

suspend fun OfflineCallingConfirmation.loadOfflineConfirmation()
{
    speedDialViewModel
        .getAccessNumberForSpeedDial(this, dialNumber!!, pendingItems).let {
            // When both are null, nothing is loaded.
            if (it == null && accessNumber != null ) {

                loadAccessNumber(accessNumber.orEmpty(), dialNumber!!)
            } else if (it != null) {
                loadAccessNumber(it, dialNumber!!)
            }
        }
}
