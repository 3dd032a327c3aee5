package com.melnerio.ui.viewmodels

import com.melnerio.managers.normalizeNumber
import app.auth.ui.InjectableActivity
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.globotel123.ui.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melnerio.managers.ManageCountries
import com.melnerio.managers.ManageNumbers
import com.melnerio.managers.ManageOfflineCalls
import com.melnerio.managers.ManageSpeedDials
import com.melnerio.model.CountryCodeClass
import com.melnerio.model.OfflineCallingCountry
import com.melnerio.model.OfflineCallingCountrySpeedDialNumber
import com.melnerio.model.SpeedDialClass
import com.melnerio.retrofit.ApiCallsRef
import dagger.hilt.android.lifecycle.HiltViewModel
import app.data.ContactRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.WriteLog as AppLogger
import com.melnerio.model.RatesClass
import app.tasks.speedDialRefreshJob

@HiltViewModel
class SpeedDialViewModel @Inject constructor(val application: Application,
                                             val apiCallsRef: ApiCallsRef,
                                             val repository: ContactRepository,
                                             val manageNumbers: ManageNumbers,
                                             val logger: AppLogger,
                                             val manageSpeedDials: ManageSpeedDials,
                                             val manageCountries: ManageCountries,
                                             val manageOfflineCalls: ManageOfflineCalls) : ViewModel(){

    @JvmField val isLoading = MutableLiveData<Long>()
    @JvmField var speedDials : LiveData<List<SpeedDialClass>> = MutableLiveData()

    init {
        CoroutineScope(Dispatchers.IO).launch {
            repository.speedDialRefreshJob()
        }
        // Replaces the placeholder set at declaration, so observers must read speedDials after
        // construction; the refresh above runs on its own scope, outside viewModelScope, so
        // clearing the ViewModel does not cancel it.
        speedDials = repository.observeSpeedDials()
    }


    // GET ACCESS NUMBERS //////////////////////////////////////////////

    //  GetAccessNumberForSpeedDial (Phone)
    suspend fun getAccessNumberForSpeedDial(context: InjectableActivity, phone: String?, speedDials: List<SpeedDialClass>) : String? {
        val isThisEnabled = context.resources.getBoolean(R.bool.has_speed_dial) // Speed dial enabled flag
        if (!isThisEnabled) return null

        // Only the first speed dial with a matching phone is used; a null phone can match an entry
        // whose phone is also null.
        val speedDial = speedDials.firstOrNull{ it.phone == phone } ?: return null // first speed dial with this phone
        // digit must be non-null and numeric, or this throws before any lookup.
        val digitToSpeedDial = speedDial.digit!!.toInt()
        // Get the accessNumber to dial for this digit
            val accessNumber = withContext(Dispatchers.IO) { getSpeedDialAccessNumber(context, digitToSpeedDial)}
            Log.d("SpeedDialViewModel",  "getAccessNumberForSpeedDial: AccessNumber is $accessNumber")
            return accessNumber

    }



    companion object {

        // Initialise Offline Countries
        fun getOfflineCountries(context: Context): Array<OfflineCallingCountry> {
            var countries: Array<OfflineCallingCountry> = arrayOf()
            val prefs = context.getSharedPreferences("offline_calling", Context.MODE_PRIVATE)
            // The empty default means the non-null assertion holds when the key is absent; a
            // stored null value would still throw.
            val prefsToStringJSON = prefs.getString("available_countries", "")!!
            // No stored list yields an empty array rather than a Gson parse of an empty string.
            if (prefsToStringJSON.isEmpty()) return countries
            val type = object : TypeToken<Array<OfflineCallingCountry>>() {}.type//get the type of the array
            countries = Gson().fromJson(prefsToStringJSON, type) // deserialise from json
            return countries
        }
    }


    // Check Residential Country Code
    suspend fun loadResidentialCountry(context: Context): OfflineCallingCountry {

        val prefs = context.getSharedPreferences("offline_calling", Context.MODE_PRIVATE)
        val prefsToStringJSON = prefs.getString("residential_country", "")!!

        // return if exists
        if (prefsToStringJSON.isNotEmpty()) {
            // A stored value is returned without checking it against the customer's current
            // country.
            val residentialCountryCode: OfflineCallingCountry = Gson().fromJson(prefsToStringJSON, object : TypeToken<OfflineCallingCountry>() {}.type)
            return residentialCountryCode
        }
        // Look up the customer's country
        // Then save it

        val cc: CountryCodeClass? = withContext(Dispatchers.IO) { manageCountries.getCustomerCountry(context) }
        // A null lookup result still produces a country with null name and code, but it is not
        // saved, so later calls look it up again.
        val residentialCountry = OfflineCallingCountry(name = cc?.name, code = cc?.code)

        // Store the residential country
        if (cc != null) manageOfflineCalls.saveResidentialCountry(residentialCountry, context)
        // Return
        return residentialCountry
    }

    // Get MatchingCountry = country where code = residential country code
    // It loads the offlineCountries and the residentialCountry and compares the codes
    suspend fun getMatchingOfflineCountry(context: Context): OfflineCallingCountry? {
        val offlineCountries = getOfflineCountries(context) // array of countries with id code and SD numbers
        val residentialCountry = loadResidentialCountry(context) // stored or freshly loaded residential country
        // Compares codes only; a null residential code matches an offline country whose code is
        // also null.
        return offlineCountries.find { it.code == residentialCountry.code } // the offlineCall from array with same country as residential country
    }

    // returns map of available speed dials <digit, speedDialSetting> that match the residential country
    suspend fun getResidentialCountryCode(context: Context): Map<String, OfflineCallingCountrySpeedDialNumber>? {
        // Null when no offline country shares the residential code.
        val offlineCountry = getMatchingOfflineCountry(context) ?: return null
        return offlineCountry.speedDialNumbers as Map<String, OfflineCallingCountrySpeedDialNumber>?
    }

//  Get Access Number
    suspend fun getSpeedDialAccessNumber(context: Context, value: Int): String? {
        val speedDialNumbers = getResidentialCountryCode(context) ?: return null
        // Keys in the speed dial map are digit strings, so 3 is looked up as "3"; a missing key
        // gives null instead of throwing.
        return if (speedDialNumbers.containsKey(value.toString())) speedDialNumbers[value.toString()]!!.accessNumber else null
    }

    // getSpeedDialForNumber - replace a speed dial digit by its phone, else return the normalised number
    suspend fun getSpeedDialForNumber(number: String): String? {

        val sdList = withContext(Dispatchers.IO) {
            // A null result from the repository returns null rather than the normalised number.
            repository.speedDialLoad()
        } ?: return null

        val normalised = manageNumbers.normalizeNumber(number)

        // Only one or two digit numbers can be speed dials
        if (normalised.isEmpty() || normalised.length > 2) {
            return normalised
        }
                val isEnabled = manageSpeedDials.getIfSpeedDialIsEnabled(application)
                //if speed dial is disabled, keep the number
        if(!isEnabled){return normalised}

        // The length check above limits normalised to one or two characters, so toInt() yields 0
        // to 99; a non-digit character here throws NumberFormatException.
        val index = normalised.toInt() - 1
        // The stored list holds digits 1 to 9 from position 0, so digit N is at position N - 1; a
        // digit outside the loaded list leaves the number unchanged.
        if (index < 0 || index >= sdList.size) return normalised

        val speedDial = sdList[index]
        // An empty phone marks an unassigned slot, which dials the typed number as is; a null
        // phone throws here.
        return if (speedDial.phone == "") normalised else speedDial.phone!!
    }




    /** The number to call for what was dialed: a speed dial digit gives its phone, anything else the normalised number. */
    suspend fun findSpeedDialNumber(number: String?): String? = getSpeedDialForNumber(number.orEmpty())

    /**
     * Replaces the stored speed dials with the account's list from the server (numbers, display
     * forms and flags) and keeps each dial's rates in the rates cache.
     */
    suspend fun ContactRepository.speedDialRefreshJob() {
        val list = apiCallsRef.updateSpeedDial(application) ?: return
        if (list.isEmpty()) return
        deleteAllCountryStates()
        for (speedDial in list) {
            updateSpeedDial(speedDial, true)
            val phone = speedDial.phone
            if (!phone.isNullOrEmpty()) {
                val rates = RatesClass(phone, speedDial.callRate, speedDial.smsRate)
                rates.lastUpdate = System.currentTimeMillis()
                saveRates(rates)
            }
        }
    }

    /** The customer's country (SpeedDialRefreshJob.kt), under the name loadResidentialCountry calls. */
    private suspend fun ManageCountries.getCustomerCountry(context: Context) = speedDialRefreshJob(this@SpeedDialViewModel, context)

    /** The stored speed dials (SpeedDialLoad.kt), under the name getSpeedDialForNumber calls. */
    private suspend fun ContactRepository.speedDialLoad() = app.tasks.speedDialLoad(this@SpeedDialViewModel)
}

// An offline calling country known by name and code only, without access numbers yet.
private fun OfflineCallingCountry(name: String?, code: String?) = OfflineCallingCountry(name, code, 0)

private fun ManageOfflineCalls.saveResidentialCountry(country: OfflineCallingCountry?, context: Context) =
    ManageOfflineCalls.saveResidentialCountry(country, context)

private fun ManageSpeedDials.getIfSpeedDialIsEnabled(context: Context) = ManageSpeedDials.isSpeedDialEnabled(context)
