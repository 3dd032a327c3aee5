/*
 * One class serves several observers by switching on kind; any kind other than 5, and any value
 * that is not a String, is ignored.
 */
package app.ui

import com.melnerio.ui.InCallScreen

/**
 * Observer bodies of the in-call screen, picked by kind: 5 shows a call status line (from the
 * view model's callStatus) on the screen.
 */
class ScreenCallback(@JvmField val screen: InCallScreen, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            5 -> if (value is String) screen.showCallStatus(value)
        }
    }
}
