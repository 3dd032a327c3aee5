/*
 * Applies the server's answer to a subscribe or unsubscribe request. On a "successful" status it
 * stores the choice in the "settings" preferences, shows a completion toast and updates the
 * settings flags. Any other status logs the failure, shows an uncompleted toast and calls
 * setSettingsFlags instead. A null token does nothing at all.
 */
package app.tasks

import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.globotel123.ui.R
import com.melnerio.model.ResultNotificationToken
import com.melnerio.ui.viewmodels.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core.AppSessionHelper
import logging.Logger2

suspend fun settingsNotificationToggle(
    context: Context,
    model: SettingsViewModel,
    subscribe: Boolean,
    token: ResultNotificationToken?,
) {
    token?.let {
        Log.d("DEBUG_LOG", "notificationStatus  " + token.status)
        // Only the exact string "successful" counts as success; any other status value takes the
        // failure branch.
        if (token.status == "successful") {
            // The stored flag is the requested subscribe value, written asynchronously by apply().
            context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().apply {
                putBoolean("notifications_enabled", subscribe)
                apply()
            }
            val messageResId =
                if (subscribe) R.string.resubscribe_complete else R.string.unsubscribe_complete

            // Toasts must run on the main thread, so only this call switches dispatcher.
            withContext(Dispatchers.Main) {
                showResourceToast(context, messageResId)
            }
            // The flag update is launched, not awaited, so it may finish after this function
            // returns.
            model.viewModelScope.launch {
                updateSettingsFlags(model, subscribe)
            }

        } else {
            val messageResId =
                if (subscribe) R.string.resubscribe_uncompleted else R.string.unsubscribe_uncompleted
            Logger2.writeLog(context, AppSessionHelper::class.java, "unsubscribeNotificationToken couldn't be saved")
            withContext(Dispatchers.Main) {
                showToast(context, messageResId)
            }
            model.viewModelScope.launch {
                setSettingsFlags(model, subscribe)
            }
        }
    }
}
