/*
 * Emits the locale the repository finds for the country code, which is upper-cased in the default
 * locale before lookup.
 */
package app.tasks

import android.content.Context
import androidx.lifecycle.LiveDataScope
import com.melnerio.ui.viewmodels.SettingsViewModel
import java.util.Locale

suspend fun LiveDataScope<Any?>.localeSettingsCoroutine(model: SettingsViewModel, context: Context) {
    val cc = model.repository.getCountryCode(context).uppercase(Locale.getDefault())
    val locale = model.repository.findCountryCode(cc)
    emit(locale)
}
