/*
 * Shows a sequence of custom messages on the main activity as full-screen alert dialogs, one about
 * every six seconds. nextCustomMessage advances a single shared iterator and skips empty-titled
 * entries, so the array is consumed once, in order. A message is shown unless the custom_messages
 * preferences hold true under its id. Its buttons are filtered and mapped onto the dialog's two
 * buttons, whose clicks go back to the activity's onCustomButtonClick through
 * CustomButtonClickListener.
 */
package app.ui

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import com.globotel123.ui.R
import com.melnerio.managers.CustomButtonClickListener
import com.melnerio.model.CustomButton
import com.melnerio.model.CustomMessageClass
import com.melnerio.ui.MainActivity
import kotlinx.coroutines.delay

/**
 * Advances the iterator past messages whose title equals the empty string and returns the next
 * one, or null once the iterator runs out. Entries it has consumed are never revisited.
 */
private fun nextCustomMessage(messages: Iterator<CustomMessageClass>): CustomMessageClass? {
    while (messages.hasNext()) {
        val customMessage = messages.next()
        if (customMessage.title != "")
            return customMessage
    }
    return null
}

suspend fun customMessageDisplayJob(
    customMessages: Array<CustomMessageClass>,
    activity: MainActivity
) {
    val messages = customMessages.iterator()

    // If there is no displayable message, the job ends before any delay. Otherwise the first
    // dialog waits six seconds.
    val initialMessage = nextCustomMessage(messages) ?: return
    delay(6000)

    var customMessage: CustomMessageClass = initialMessage
    while (true) {
        Log.d(MainActivity::class.java.simpleName, "onResume: Message shown")
        activity.gtmUtils.logEvent(activity, "custom_message_shown")
        val prefsManager = activity.prefsManager
        val pref = prefsManager.context.getSharedPreferences("custom_messages", Context.MODE_PRIVATE)
        // A true flag stored under the message id suppresses the dialog, and the loop still moves
        // on to the next message.
        if (!pref.getBoolean(customMessage.id, false)) {
            activity.dialogManager

            // The listener keeps the message it was created for
            val currentMessage = customMessage
            val onClickActionListener = { button: CustomButton ->
                activity.onCustomButtonClick(currentMessage, button)
            }
            val builder = AlertDialog.Builder(activity, R.style.RoundedDialogFullScreen)
            val inflater = activity.layoutInflater

            // A null parent is passed because the builder attaches the view to the dialog.
            val dialogView = inflater.inflate(R.layout.general_alert_dialog, null)

            val title = dialogView.findViewById<TextView>(R.id.dialog_title)
            val description = dialogView.findViewById<TextView>(R.id.dialog_description)
            val image = dialogView.findViewById<ImageView>(R.id.dialog_image)
            val positiveButton = dialogView.findViewById<Button>(R.id.positive_button)
            val negativeButton = dialogView.findViewById<Button>(R.id.negative_button)

            title.text = customMessage.title

            builder.setView(dialogView)

            val dialog = builder.create()
            // Because the dialog is not cancelable, Back and outside taps do not dismiss it.
            dialog.setCancelable(false)

            var counter = 0
            // Buttons with empty text, or with an action outside the four listed, are skipped
            // without advancing counter. For example, [empty, "cancel", "share",
            // "open_url_browser"] puts cancel on the positive button and open_url_browser on the
            // negative one.
            customMessage.buttons?.let {
                for (i in customMessage.buttons!!.indices) {
                    val button = customMessage.buttons!![i]!!
                    if (button.text.isNullOrEmpty()) {
                        continue
                    }

                    when (button.action) {
                        "open_url_browser",
                        "open_url_webview",
                        "cancel",
                        "force_close" -> {
                        }
                        else -> {
                            continue
                        }
                    }

                    // The first accepted button hides the negative button, so a message with one
                    // usable button shows only the positive one.
                    if (counter == 0) {
                        positiveButton?.let {
                            it.text = button.text
                            it.setOnClickListener(
                                CustomButtonClickListener(onClickActionListener, button, dialog, 0)
                            )
                        }
                        negativeButton?.visibility = View.GONE
                    }

                    // A second accepted button makes the negative button visible again.
                    if (counter == 1) {
                        negativeButton?.let {
                            it.text = button.text
                            it.setOnClickListener(
                                CustomButtonClickListener(onClickActionListener, button, dialog, 1)
                            )
                        }
                        negativeButton?.visibility = View.VISIBLE
                    }

                    if (counter == 2) {
                        negativeButton?.let {
                            it.text = button.text
                            it.setOnClickListener(
                                CustomButtonClickListener(onClickActionListener, button, dialog, 2)
                            )
                        }
                    }

                    counter += 1
                }

            }

            // Showing is skipped while the activity is finishing. A failure to show is reported to
            // the crash reporter, and the job continues with the next message.
            if (!activity.isFinishing) {
                try {
                    dialog.show()
                } catch (ex: java.lang.Exception) {
                    CrashReporter.getInstance().report(Exception("Failed to show the alert dialog: $ex"))
                }
            }

        }

        // Returning here means the last dialog is not followed by another delay.
        customMessage = nextCustomMessage(messages) ?: return
        delay(6000)
    }
}
