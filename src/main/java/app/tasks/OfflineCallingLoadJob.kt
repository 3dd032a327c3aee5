/*
 * Builds the offline-calling list from a JSON string array stored under pinless_numbers. Only
 * numbers whose country can be looked up are kept, and each kept number is converted to
 * international format. The finished list goes to OfflineCallingListPoster. When nothing is
 * stored, an empty list goes to OfflineCallingListUpdater instead. Either one is launched in the
 * view model scope.
 */
package app.tasks

import kotlinx.coroutines.CoroutineScope
import com.melnerio.managers.toInternationalFormat
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melnerio.model.ContactNumberClass
import com.melnerio.ui.viewmodels.OfflineCallingViewModel
import kotlinx.coroutines.launch

internal suspend fun offlineCallingLoadJob(context: Context, model: OfflineCallingViewModel) {
    val contactNumbers = ArrayList<ContactNumberClass>()
    val pinlessNumbers = context.getSharedPreferences("offline_calling", 0).getString("pinless_numbers", "")!!
    if (pinlessNumbers.isEmpty()) {
        model.viewModelScope.launch(block = OfflineCallingListUpdater(model, contactNumbers, null) as suspend CoroutineScope.() -> Unit)
        return
    }
    // The stored value is parsed as a JSON array of strings, and a malformed value makes Gson
    // throw, which ends the job before any list is posted.
    val numbers = Gson().fromJson<Array<String>>(pinlessNumbers, object : TypeToken<Array<String>>() {}.type)!!
    for (number in numbers) {
        val countryCode = model.repository.lookupCountry(number)
        // Numbers whose country cannot be resolved are left out of the list
        if (countryCode != null) {
            // Formatting happens only after the country lookup succeeds, so every entry added
            // carries a non-null country code.
            val formattedNumber = model.manageNumbers.toInternationalFormat(number)
            contactNumbers.add(ContactNumberClass(formattedNumber, "", "", countryCode))
        }
    }
    model.viewModelScope.launch(block = OfflineCallingListPoster(model, contactNumbers, null) as suspend CoroutineScope.() -> Unit)
}
