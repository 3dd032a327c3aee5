/*
 * Renames dial pad members for the number-update and prefix-lookup steps, and wraps the update as
 * a launchable lambda. Through these names, those steps reach the view model's dialedString,
 * repository and countries.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import app.data.ContactRepository
import com.melnerio.ui.viewmodels.DialPadViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The names DialPadNumberUpdate.kt and DialPadPrefixLookup.kt call, for the dial pad's members.

/**
 * The dial pad's text-change step as TextChangeWatcher launches it (on the main dispatcher): runs
 * dialPadNumberUpdate for the text. The continuation argument is the unused slot of the launch-lambda form.
 */
class DialPadNumberUpdate(
    private val fragment: DialPadFragment,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; the update runs in the coroutine that launched it.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.dialPadNumberUpdate(text)
}

/** The dial pad's text as the step sets it: the view model's dialedString, which the country label and formatting follow. */
internal val DialPadViewModel.numberInput: MutableLiveData<String> get() = dialedString

internal fun MutableLiveData<String>.set(value: String) {
    // Sets the value at once rather than posting it, so this must be called on the main thread,
    // which the main-dispatcher launch gives.
    this.value = value
}

internal val DialPadViewModel.countryRepository: ContactRepository get() = repository

internal val DialPadViewModel.manageCountries get() = countries

/** The country row of an upper-case country code. */
internal suspend fun ContactRepository.getCountry(code: String) = findCountryCode(code)

internal suspend fun lookupDialPadPrefix(fragment: DialPadFragment) = fragment.dialPadPrefixLookup()
