package app.auth.ui

import com.globotel123.ui.R
import kotlinx.coroutines.withContext
import n.u3_2
import y9.d_2
import yg.i0_2

/**
 * Sets the action bar title; without a support action bar it reports the problem and changes
 * nothing.
 */
suspend fun ComposeSmsActivityBase.setupSmsScreen() {
    if (supportActionBar == null) {
        d_2.a().c(Exception("Can't get supportActionBar in customSmsScreen"))
        return
    }

    var title: String? = getString(R.string.new_sms)

    if (phoneNumber != null) {
        // Contact lookup runs on the i0_2.b dispatcher, then resumes here to touch the action bar.
        title = withContext(i0_2.b) { sendSms() }
        val name = displayName
        // With no contact match, displayName becomes the title; otherwise it is set as the
        // subtitle.
        if (title == null && name != null) {
            title = name
        } else {
            val toolbarWrapper = supportActionBar!!.x as u3_2
            toolbarWrapper.i = name
            // the subtitle is only pushed to the toolbar while the title display option (8) is on
            if ((toolbarWrapper.b and 8) != 0) {
                toolbarWrapper.a.setSubtitle(name)
            }
        }
    }

    // D(true) comes before y(title); title stays R.string.new_sms when phoneNumber is null.
    supportActionBar!!.apply {
        D(true)
        y(title)
    }
}
