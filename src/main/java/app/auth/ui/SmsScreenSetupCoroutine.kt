package app.auth.ui

import com.globotel123.ui.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sets the action bar title; without a support action bar it reports the problem and changes
 * nothing.
 */
suspend fun ComposeSmsActivityBase.setupSmsScreen() {
    if (supportActionBar == null) {
        FirebaseCrashlytics.getInstance().recordException(Exception("Can't get supportActionBar in customSmsScreen"))
        return
    }

    var title: String? = getString(R.string.new_sms)

    if (phoneNumber != null) {
        // Contact lookup runs on the IO dispatcher, then resumes here to touch the action bar.
        title = withContext(Dispatchers.IO) { sendSms() }
        val name = displayName
        // With no contact match, displayName becomes the title; otherwise it is set as the
        // subtitle.
        if (title == null && name != null) {
            title = name
        } else {
            // the subtitle is only shown on the toolbar while the title display option is on
            supportActionBar!!.subtitle = name
        }
    }

    // The up arrow is set before the title; title stays R.string.new_sms when phoneNumber is null.
    supportActionBar!!.apply {
        setDisplayHomeAsUpEnabled(true)
        setTitle(title)
    }
}
