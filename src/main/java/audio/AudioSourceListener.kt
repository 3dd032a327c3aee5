/*
 * A click stores the index before routing and logging. The dialog is dismissed for every kind, so
 * a kind other than 1 only closes the picker.
 */
package audio

import android.content.DialogInterface
import com.melnerio.ui.InCallScreen
import logging.WriteLog

/**
 * Click listener of the in-call audio source picker (kind 1). The items are, in order, Bluetooth,
 * speaker and phone: the picked index becomes the screen's audioSourceIndex and the call's audio is
 * routed there.
 */
class AudioSourceListener(@JvmField val screen: InCallScreen, @JvmField val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (kind == 1) {
            screen.audioSourceIndex = which
            when (which) {
                0 -> screen.routeAudio(bluetooth = true, speaker = false)
                1 -> screen.routeAudio(bluetooth = false, speaker = true)
                else -> screen.routeAudio(bluetooth = false, speaker = false)
            }
            WriteLog.log(screen, InCallScreen::class.java, "Audio source $which chosen.")
        }
        dialog.dismiss()
    }
}
