package com.melnerio.ui.contact

import com.melnerio.managers.normalizeNumber
import com.melnerio.managers.isPhoneNumber
import com.melnerio.managers.getDialPrefix
import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.melnerio.managers.ManageContacts
import com.melnerio.managers.ManageNumbers
import com.melnerio.model.ContactClass
import com.melnerio.model.ContactNumberClass
import com.melnerio.model.CountryCodeClass
import com.melnerio.model.RatesClass
import com.melnerio.retrofit.ApiCallsRef
import dagger.hilt.android.lifecycle.HiltViewModel
import app.data.ContactRepository
import kotlinx.coroutines.launch
import logging.WriteLog as Logger2
import app.contacts.support.RatesResultHandler
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class ContactInfoViewModel @Inject constructor(
    application: Application,
    @JvmField val repository: ContactRepository,
    contacts: ManageContacts,
    @JvmField val manageNumbers: ManageNumbers,
    @JvmField val logger: Logger2,
    private val apiCalls: ApiCallsRef
) : ViewModel() {

    val numbersLiveData = MutableLiveData<ArrayList<ContactNumberClass>>()
    val isLoading = MutableLiveData<Boolean>()

    init {
        isLoading.value = true
        // The repository outlives this screen: the contact of a previous screen is not shown.
        repository.contactLiveData().postValue(null)
    }

    suspend fun formatNumbersList(numbers: ArrayList<ContactNumberClass>, context: Context): ArrayList<ContactNumberClass>? {
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        var list: ArrayList<ContactNumberClass> = ArrayList()
        var sharedPref = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        // The stored setting is forced to upper case because region codes are looked up and parsed
        // in that form; "us" is the fallback when no default country was saved.
        val countryCode: String = sharedPref.getString("default_country", "us")!!.lowercase(Locale.getDefault()).uppercase(Locale.getDefault())

        // This default country is used for every number that does not resolve to its own country.
        var countryData = repository.findCountryCode(countryCode)
        val defaultCountryData = countryData

        numbers.forEach { it ->
            countryData = defaultCountryData
            if (manageNumbers.isPhoneNumber(it.number)) {
                it.primary = false
                var countryData2: CountryCodeClass? = null
                // A country found from the number replaces the default for this number only,
                // since countryData is reset to the default for each entry.
                countryData2 = repository.lookupCountry(manageNumbers.normalizeNumber(it.number))
                if (countryData2 != null) {
                    // Only a country with a non-empty name counts as a match; otherwise the number
                    // stays non-primary.
                    if (countryData2.name!!.length > 0) {
                            it.primary = true
                            countryData = countryData2
                    }
                }
            }
            try {
                //check if there is a dial prefix to add to it
                val prefixString: String = manageNumbers.getDialPrefix(it.number)
                // Falls back to the raw setting when no stored country matches it, so parsing
                // still gets a region to work from.
                val obj = phoneUtil.parse(manageNumbers.normalizeNumber(it.number), countryData?.code ?: countryCode)
                var formattedNumber = phoneUtil.format(obj, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                // The dial prefix goes in front and every plus sign is dropped, so "+1
                // 212-555-0100" with an empty prefix becomes "1 212-555-0100".
                it.type = prefixString + formattedNumber.replace(Regex("[+]"), "")
                it.normalized = obj.nationalNumber.toString()
                it.alias = "+" + obj.countryCode.toString() + " "
            } catch (e: NumberParseException) {
                // A number that cannot be parsed is kept as typed and still flagged primary, so it
                // stays in the list.
                it.primary = true
                it.type = it.number
                logger.log(context, ContactInfoViewModel::class.java, "OnError called for: formatNumbersList with error: ${e.message}")
            }
            it.countryCode = countryData
            // Rates are cleared here and filled in again by updateContactRates.
            it.extra = ""
            it.note = ""
            list.add(it)
        }
        return list
    }

    suspend fun updateContactRates(cc: ContactClass, context: Context) {
        cc.numbers!!.forEach {
            val normalizedNumber: String = manageNumbers.normalizeNumber(it.type)
            var ratesData : RatesClass?
            // rates are looked up by at most the first 8 digits
            if (normalizedNumber.length >= 8) {
                // Only the first 8 digits are used as the rates key; shorter numbers are used
                // whole.
                ratesData = repository.refreshIfStale(normalizedNumber.slice(0..7))
            } else {
                ratesData = repository.refreshIfStale(normalizedNumber)
            }
            // use the stored rates when available, otherwise fetch them from the API
            if (ratesData != null) {
                it.extra = ratesData.callRate
                it.note = ratesData.smsRate
                viewModelScope.launch {
                    repository.markContactSelected(cc)
                }
            } else {
                // The API is asked for the rate of this number, once for each number that has
                // no stored rate.
                val flow = apiCalls.getRatesByNumber(listOf(it), context)
                flow?.collect(RatesResultHandler(it, this, context, cc))
            }
        }
    }

    // Names that the screens and tasks use for the members above.
    val contactRepository get() = repository

    /** The contact read by LoadContactNumbersCoroutine, posted to the repository's contact live data (the screen's name). */
    suspend fun loadContact(contactId: Long, context: Context) = repository.contactLiveData().postValue(readContact(contactId, context))

    /**
     * The contact's numbers have their stored rates: they are shown and loading ends (the same
     * step as MarkContactSelectedCoroutine).
     */
    private fun ContactRepository.markContactSelected(contact: ContactClass) {
        numbersLiveData.value = contact.numbers
        isLoading.value = false
    }
}
