/*
 * Returns the view model's matching offline calling country for this screen, or null.
 */
package app.ui

import com.melnerio.model.OfflineCallingCountry
import com.melnerio.ui.SpeedDialMore

suspend fun SpeedDialDetailsLoader(speedDial: SpeedDialMore):OfflineCallingCountry? {
    return speedDial.viewModel.getMatchingOfflineCountry(speedDial)

}
