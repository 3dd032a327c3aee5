/*
 * Extension properties rename the custom-message model and MainActivity members for
 * customMessageDisplayJob, and onCustomButtonClick carries out a pressed button. The handled flag
 * it writes is keyed by message id in the "custom_messages" preferences, the same file
 * CustomMessagesSaver uses.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.core.AppSessionHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melnerio.managers.ManageUI
import com.melnerio.model.CustomButton
import com.melnerio.model.CustomMessageClass
import com.melnerio.ui.MainActivity
import com.melnerio.ui.WebPageView

/** The names customMessageDisplayJob uses for the custom-message model and the home screen. */

/** A custom message carries one text, shown as the dialog's title. */
val CustomMessageClass.title: String? get() = text

/** What a button does ("open_url_browser", "open_url_webview", "cancel", "force_close"), sent as its type. */
val CustomButton.action: String? get() = type

/** The session helper; its context holds the "custom_messages" preferences. */
val MainActivity.prefsManager: AppSessionHelper get() = getUsefulHelper()

/**
 * The home screen's UI manager, under the name the display job uses.
 */
val MainActivity.dialogManager: ManageUI get() = getManageUI()

/**
 * A custom-message button was pressed: the message is marked as handled, so it is not shown
 * again, then the button's URL opens in the browser or in WebPageView, or "force_close" logs the
 * user out. "cancel" only marks the message.
 */
fun MainActivity.onCustomButtonClick(message: CustomMessageClass, button: CustomButton) {
    val helper = prefsManager
    // The mark is written before acting, so the message stays marked even if starting the target
    // fails. apply saves asynchronously.
    helper.context.getSharedPreferences("custom_messages", Context.MODE_PRIVATE).edit()
        .putBoolean(message.id, true).apply()
    // A null or unknown action, like "cancel", does nothing beyond the mark.
    when (button.action) {
        "open_url_browser" -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(button.url)))
        "open_url_webview" -> {
            val intent = Intent(this, WebPageView::class.java)
            // The URL and the button text go to WebPageView under the keys "url" and "name".
            intent.putExtra("url", button.url)
            intent.putExtra("name", button.text)
            startActivity(intent)
        }
        "force_close" -> helper.logOut(this)
    }
}

/** Records a handled failure with the crash reporter. */
fun FirebaseCrashlytics.report(exception: Throwable) = recordException(exception)
