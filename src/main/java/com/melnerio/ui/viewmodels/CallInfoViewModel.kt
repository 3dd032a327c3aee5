/*
 * Builds the phone-number list for the call-info screen from a call-log entry. setNameOnCallLog
 * resolves the call's contact, formats that contact's numbers through formatNumbersList and caches
 * them in contactNumbers. loadCallerNumber returns that cache, or builds a single entry from the
 * call itself if the cache is empty. The view model's other members are aliases (h, e, callLogs,
 * callDetails, context, repository) over the same fields.
 */
package com.melnerio.ui.viewmodels

import com.melnerio.managers.normalizeNumber
import com.melnerio.managers.isPhoneNumber
import com.melnerio.managers.getDialPrefix
import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData as k0_2
import androidx.lifecycle.MediatorLiveData as o0_2
import com.globotel123.ui.R
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.melnerio.managers.ManageContacts
import com.melnerio.managers.ManageNumbers
import com.melnerio.managers.ManageOfflineCalls
import com.melnerio.model.CallLog
import com.melnerio.model.ContactNumberClass
import dagger.hilt.android.lifecycle.HiltViewModel
import app.data.ContactRepository
import logging.WriteLog as Logger2
import java.util.Locale
import javax.inject.Inject

/**
 * ViewModel for the call-info screen.
 */
@HiltViewModel
class CallInfoViewModel @Inject constructor(
    application: Application,
    contacts: ManageContacts,
    private val manageNumbers: ManageNumbers,
    calls: ManageOfflineCalls,
    private val mRepository: ContactRepository,
    private val logger: Logger2
) : ViewModel() {

    val callLogLiveData = o0_2<Any?>()
    var observer: k0_2<*>? = null
    /**
     * Shared cache: setNameOnCallLog replaces it and loadCallerNumber reads it, so the order of
     * those calls decides which list is shown.
     */
    private var contactNumbers = mutableListOf<ContactNumberClass>()
    private val appContext: Context = application.applicationContext

    suspend fun loadCallerNumber(call: CallLog, context: Context): List<ContactNumberClass> {
        // Once filled, by either method, the cache is returned unchanged, and the call passed in
        // is ignored.
        if (contactNumbers.isNotEmpty()) return contactNumbers

        val fullNumber  = manageNumbers.normalizeNumber(call.number)
        val countryCode = mRepository.lookupCountry(fullNumber)
        // A label that differs from the name is treated as a speed-dial entry; otherwise the
        // number is typed as mobile.
        val type = if (call.label != call.name)
            context.getString(R.string.phone_type_speed_dial)
        else
            context.getString(R.string.phone_type_mobile)

        val ccn = ContactNumberClass(call.number, call.label, type, countryCode).apply {
            primary = true
        }
        contactNumbers.add(ccn)
        return contactNumbers
    }

    suspend fun setNameOnCallLog(call: CallLog): CallLog {
        // A contactId that is not numeric logs the exception and becomes 0, so it takes the
        // no-contact branch below.
        val contactId = try {
            call.contactId?.toLong()
        } catch (e: Exception) {
            android.util.Log.d("CallInfoViewModel", "setNameOnCallLog: Exception thrown $e")
            0L }
        // With no contact, contactNumbers is left as it was, so loadCallerNumber later builds the
        // entry from the call.
        if (contactId != null && contactId.toInt() == 0) {  // if no contact exists
            call.contactId = "0"
            return call
        }
        android.util.Log.d("CallInfoViewModel", "setNameOnCallLog: ContactId is ${contactId?.toInt()}")

        // A null contactId gives a null contact, and formatNumbersList(null) returns an empty
        // list, which empties the cache.
        val cc = if (contactId != null) mRepository.getContactDetailsById(contactId, appContext) else null
        contactNumbers = formatNumbersList(cc?.numbers, appContext)
        cc?.name?.let { call.name = it }
        return call
    }

    suspend fun formatNumbersList(
        numbers: ArrayList<ContactNumberClass>?,
        context: Context?
    ): ArrayList<ContactNumberClass> {
        val phoneUtil = PhoneNumberUtil.getInstance()
        val list = ArrayList<ContactNumberClass>()
        if (numbers == null) return list

        val sharedPref = context!!.getSharedPreferences("settings", Context.MODE_PRIVATE)
        // Lowercasing and then uppercasing gives an uppercase region such as "US", the form
        // findCountryCode and the parser are given.
        val defaultCc  = sharedPref.getString("default_country", "us")!!.lowercase(Locale.getDefault()).uppercase(Locale.getDefault())
        var countryDataLocal = mRepository.findCountryCode(defaultCc)
        numbers.forEach { cnc ->
            var countryData = countryDataLocal
            if (manageNumbers.isPhoneNumber(cnc.number)) {
                val found = mRepository.lookupCountry(manageNumbers.normalizeNumber(cnc.number))
                if (found != null) {
                    // A found country with an empty name keeps the default country and marks the
                    // number non-primary; no match at all leaves primary as it was.
                    if (found.name != "") {
                        cnc.primary = true
                        countryData = found
                    } else {
                        cnc.primary = false
                    }
                }
            }
            try {
                val prefix = manageNumbers.getDialPrefix(cnc.number)
                // Falls back to the raw setting if no stored country matches it and the number did
                // not resolve to a country.
                val parsed = phoneUtil.parse(manageNumbers.normalizeNumber(cnc.number), countryData?.code ?: defaultCc)
                // With the plus sign stripped, "+44 20 7946 0958" becomes "44 20 7946 0958", after
                // the dial prefix.
                cnc.type = prefix + phoneUtil.format(parsed, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL).replace(Regex("[+]"), "")
                cnc.normalized = parsed.nationalNumber.toString()
                cnc.alias = "+" + parsed.countryCode + " "
            } catch (e: NumberParseException) {
                // An unparseable number is kept raw and marked primary, and normalized and alias
                // keep their earlier values.
                cnc.primary = true
                cnc.type    = cnc.number
                logger.log(context, CallInfoViewModel::class.java, "OnError called for: formatNumbersList with error: ${e.message}")
            }
            cnc.countryCode = countryData
            cnc.extra       = ""
            cnc.note        = ""
            // Each entry is changed in place and added to the new list.
            list.add(cnc)
        }
        return list
    }

    // Names that the screens and tasks use for the members above.
    val repository get() = mRepository

    // Read by CallInfo: h is the call-log list that the load sets, e the call details (callLogLiveData).
    @JvmField var h: k0_2<*>? = null
    /**
     * The same object as callLogLiveData, not a copy.
     */
    @JvmField val e: k0_2<*> = callLogLiveData

    // Names that the call-details load (callInfoObserveJob, callInfoLoadJob) uses for the members above.
    var callLogs: k0_2<*>?
        get() = h
        set(value) { h = value }
    val callDetails get() = callLogLiveData
    val context: Context get() = appContext

    companion object {
        /**
         * Static entry point that only delegates to loadCallerNumber, so it shares that method's
         * caching.
         */
        @JvmStatic
        suspend fun loadCallDetails(model: CallInfoViewModel, call: CallLog, context: Context): List<ContactNumberClass> =
            model.loadCallerNumber(call, context)
    }
}
