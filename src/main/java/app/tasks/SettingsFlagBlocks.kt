package app.tasks

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.cache.keys.CoreHelper
import com.melnerio.ui.viewmodels.SettingsViewModel
import kotlinx.coroutines.launch

/*
 * The settings blocks: what settingsNotificationToggle and settingsErrorHandler run on the main
 * thread after the notification toggle request (the toast, then the switch in settingsFlagLiveData
 * and the spinner in loadingLiveData that Settings observes), and the coroutine bodies that
 * SettingsViewModel launches.
 */

/** Shows a long toast with the string resource [messageResId]. */
fun showToast(context: Context, messageResId: Int) {
    Toast.makeText(context, context.getString(messageResId), Toast.LENGTH_LONG).show()
}

/** The toggle's name for [showToast]. */
fun showResourceToast(context: Context, messageResId: Int) = showToast(context, messageResId)

/** The request went through: the switch shows [enabled], then loading ends. */
fun updateSettingsFlags(model: SettingsViewModel, enabled: Boolean) {
    model.settingsFlagLiveData.value = enabled
    model.loadingLiveData.value = false
}

/** The request failed: the switch goes back to the opposite of [enabled], then loading ends. */
fun setSettingsFlags(model: SettingsViewModel, enabled: Boolean) {
    model.settingsFlagLiveData.value = !enabled
    model.loadingLiveData.value = false
}

/** A notification request starts: Settings shows its spinner until one of the blocks above ends it. */
suspend fun showSettingsProgress(model: SettingsViewModel) {
    model.loadingLiveData.value = true
}

/**
 * Stores the dial pad click-sound choice as settings/dial_pad_sound (written on the IO
 * dispatcher), then posts it on settingsLiveData from the view model's scope, so nothing is posted
 * once the view model is cleared.
 */
suspend fun saveDialPadSound(context: Context, model: SettingsViewModel, enabled: Boolean) {
    CoreHelper.launchSaveValue(context, "settings", "dial_pad_sound", enabled)
    model.viewModelScope.launch {
        model.settingsLiveData.value = enabled
    }
}
