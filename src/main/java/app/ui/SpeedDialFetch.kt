/*
 * Asks the speed dial view model for a number's entry, possibly null.
 */
package app.ui

suspend fun DialPadFragment.speedDialFetch(number: String): SpeedDial?
{
     return speedDialViewModel.getSpeedDialForNumber(number)
}
