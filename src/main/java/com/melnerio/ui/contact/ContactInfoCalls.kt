/*
 * Loads the contact shown on the details screen and fills that screen in a fixed order. The
 * contact is read on the IO dispatcher, and its numbers are reformatted. ContactInfoUpdater then
 * gets the speed dials, the default country's code and the contact. Last, the numbers are
 * published and their rates fetched. readContact casts LoadContactNumbersCoroutine to a suspend
 * block, so withContext can run it directly.
 */
package com.melnerio.ui.contact

import app.contacts.support.ContactInfoUpdater
import app.contacts.support.LoadContactNumbersCoroutine
import com.melnerio.managers.ManageCountries
import com.melnerio.model.ContactClass
import com.melnerio.model.ContactNumberClass
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The names ContactInfo.kt calls, for the first-commit bodies that do the work.

/** LoadContactNumbersCoroutine on the IO dispatcher: the contact with this id, read from the device's contacts. */
@Suppress("UNCHECKED_CAST")
internal suspend fun ContactInfoViewModel.readContact(contactId: Long, context: android.content.Context) =
    withContext(Dispatchers.IO, LoadContactNumbersCoroutine(contactId, context, this, null) as suspend CoroutineScope.() -> ContactClass)

/**
 * Reads the screen's contact, formats its numbers, hands the speed dials, the default country and the
 * contact to ContactInfoUpdater (modes 0, 1, 3: name, photo, numbers, footer, add to speed dial,
 * default-country note), posts the numbers and fills in their rates. Returns the numbers, or null
 * when the contact has none (ContactInfoUpdater logs it).
 */
suspend fun loadFormattedNumbers(model: ContactInfoViewModel, contactInfo: ContactInfo): ArrayList<ContactNumberClass>? {
    val contact = model.readContact(contactInfo.contactId, contactInfo)
    // A null or empty list skips formatting. The formatted list replaces the original on the
    // contact before mode 3 receives it.
    contact.numbers?.takeIf { it.isNotEmpty() }?.let { numbers ->
        contact.numbers = withContext(Dispatchers.IO) { model.formatNumbersList(numbers, contactInfo) }
    }
    ContactInfoUpdater(contactInfo, 0).invoke(model.contactRepository.getSpeedDials())
    // findCountryCode always gets the uppercased form, so a stored "de" is looked up as "DE".
    val defaultCountry = ManageCountries.getDefaultCountry(contactInfo).uppercase(Locale.getDefault())
    ContactInfoUpdater(contactInfo, 1).invoke(model.contactRepository.findCountryCode(defaultCountry))
    ContactInfoUpdater(contactInfo, 3).invoke(contact)
    val numbers = contact.numbers
    // This check comes after all three updater calls, so name, photo and footer are set even when
    // null is returned. Rates are fetched only for a non-empty list.
    if (numbers.isNullOrEmpty()) return null
    model.numbersLiveData.value = numbers
    model.updateContactRates(contact, contactInfo)
    return numbers
}
