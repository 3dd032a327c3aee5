@file:Suppress("UNCHECKED_CAST")

package app.tasks

import android.content.Context
import app.data.ContactRepository
import com.melnerio.ui.viewmodels.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

/*
 * The blocks settingsNotificationToggle and settingsErrorHandler run after the notification toggle
 * request, in the form they call them: each is the compiled body of this package run in the
 * caller's scope; and the repository name localeSettingsCoroutine reads the default country under.
 */

/** The long toast of a string resource (ShowToastMessageTask). */
internal suspend fun CoroutineScope.showToast(context: Context, messageResId: Int) =
    (ShowToastMessageTask(context, messageResId, null) as suspend CoroutineScope.() -> Unit).invoke(this)

/** The toggle's name for [showToast]. */
internal suspend fun CoroutineScope.showResourceToast(context: Context, messageResId: Int) = showToast(context, messageResId)

/** The request went through: the switch shows [enabled], then loading ends (UpdateSettingsFlagsTask). */
internal suspend fun CoroutineScope.updateSettingsFlags(model: SettingsViewModel, enabled: Boolean) =
    (UpdateSettingsFlagsTask(model, enabled, null) as suspend CoroutineScope.() -> Unit).invoke(this)

/** The request failed: the switch goes back to the opposite of [enabled], then loading ends (SettingsFlagSetter). */
internal suspend fun CoroutineScope.setSettingsFlags(model: SettingsViewModel, enabled: Boolean) =
    (SettingsFlagSetter(model, enabled, null) as suspend CoroutineScope.() -> Unit).invoke(this)

/** The settings default country code as localeSettingsCoroutine asks the repository for it. */
internal fun ContactRepository.getCountryCode(context: Context): String = ContactRepository.getDefaultCountry(context)
