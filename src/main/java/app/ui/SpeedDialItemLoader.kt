/*
 * Fetches the view model's access number for the screen's digit, parsed as an Int.
 */
package app.ui

import com.melnerio.ui.SpeedDialMore

suspend fun SpeedDialItemLoader(speedDial: SpeedDialMore): Any? {
    return speedDial.viewModel.getSpeedDialAccessNumber(speedDial, Integer.parseInt(speedDial.digit!!))
}
