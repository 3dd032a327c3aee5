/*
 * Fetches the offline access number for a speed dial slot, keyed by the slot's digit, through the
 * view model.
 */
package app.ui

import android.content.Context
import com.melnerio.model.SpeedDialClass
import com.melnerio.ui.viewmodels.SpeedDialViewModel

internal suspend fun speedDialAccessLookup(speedDial: SpeedDialClass, fragment: SpeedDialFragment): String? {
    return fragment.viewModel.getSpeedDialAccessNumber(fragment.requireContext(), speedDial.digit!!.toInt())
}
