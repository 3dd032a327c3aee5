package com.melnerio.ui.contact

import com.melnerio.model.ContactNumberClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the numbers of the contact that the screen shows, formats them, posts them to the view
 * model's numbersLiveData and then fills in their rates (updateContactRates ends the loading
 * state). Returns the formatted numbers, or null when the contact has none; the shimmer then
 * stays, and the case is logged.
 */
suspend fun loadFormattedNumbers(model: ContactInfoViewModel, contactInfo: ContactInfo): ArrayList<ContactNumberClass>? {
    val contact = withContext(Dispatchers.IO) {
        model.contactRepository.getContactDetailsById(contactInfo.contactId, contactInfo)
    }
    val numbers = contact.numbers
    if (numbers.isNullOrEmpty()) {
        contactInfo.writeLog.log(contactInfo, ContactInfo::class.java,
            "Can't update numbers list because don't exist contacts")
        return null
    }
    val formatted = withContext(Dispatchers.IO) { model.formatNumbersList(numbers, contactInfo) } ?: return null
    contact.numbers = formatted
    model.numbersLiveData.value = formatted
    model.updateContactRates(contact, contactInfo)
    return formatted
}
