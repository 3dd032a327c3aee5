package com.melnerio.ui.viewmodels

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import logging.WriteLog as Logger2
import app.core.NetworkUtils
import app.data.ContactRepository
import app.tasks.RefreshSpeedDials
import app.tasks.SaveOfflineCall
import com.melnerio.managers.ManageNumbers
import com.melnerio.managers.ManageSpeedDials
import com.melnerio.model.ContactClass
import com.melnerio.retrofit.ApiCallsRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OfflineCallingConfirmationViewModel(
    application: Application,
    val apiCalls: ApiCallsRef,
    val repository: ContactRepository,
    val numbers: ManageNumbers,
    logger: Logger2,
    val speedDials: ManageSpeedDials,
    val contactsHelper: NetworkUtils

) : ViewModel() {

    // LiveData for UI Observer
    val statusLive: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // Two more instances are created but not kept
        MutableLiveData<Any?>()
        MutableLiveData<Any?>()
    }


    /**
     * Looks up speed dial names.
     */
    suspend fun lookupSpeedDialName(number: String, context: android.content.Context): String? {
        // The speed dial list is refreshed on IO before the enabled check, so it is fetched even
        // when speed dial is off.
        val speedDials = withContext(Dispatchers.IO) {
            RefreshSpeedDials(this@OfflineCallingConfirmationViewModel).run()
        }

        if (this.speedDials.isSpeedDialEnabled(context)) {
            // Keeps digits only, so "+1 (555) 010-2000" becomes "15550102000" and matches only
            // speed dials stored as bare digits.
            val cleaned = number.replace(Regex("[^\\d]"), "")
            speedDials?.let {
                // Returns the first match. It returns null when no entry matches or the refresh
                // gave no list.
                return it.firstOrNull { sd -> sd.phone == cleaned }?.name
            }
        }
        return null
    }

    /**
     * Saves the call log in the background.
     */
    fun saveNewCallLog(number: String, contactDetails: ContactClass, callTime: Long, context: android.content.Context, access_number: String, callId: String?) {
        Log.d("DEBUG_LOG", "saveNewCalllog")

        // Fire-and-forget: the caller gets no result, and the save continues after this screen
        // closes.
        CoroutineScope(Dispatchers.IO).launch {
            SaveOfflineCall(
                contactDetails,
                this@OfflineCallingConfirmationViewModel,
                number,
                context,
                callId,
                6,
                callTime,
                0,
                access_number
            ).run()
        }
    }


    // Names that the screens and tasks use for the members above.
    val contactRepository get() = repository
    val manageNumbers get() = numbers
    val dataRepository get() = repository
    // Tells whether a number is not a speed dial yet (hasMatchingContact).
    val contactMatcher get() = speedDials

    // The contact of the number being confirmed, posted by OfflineCallingConfirmationLoad.
    val contactData: MutableLiveData<ContactClass?> = MutableLiveData()

    // The speed dial name of a number, under the name SaveOfflineCall calls it by.
    suspend fun getContactName(number: String, context: android.content.Context): String? = lookupSpeedDialName(number, context)

    /**
     * Records the placed offline call: number is the dialed one, accessNumber what was dialed to
     * reach it, and contactNumber the name kept when the number belongs to no contact.
     */
    fun recordOfflineCall(number: String, contact: ContactClass, callTime: Long, context: android.content.Context?, accessNumber: String, contactNumber: String) =
        saveNewCallLog(number, contact, callTime, context!!, accessNumber, contactNumber)
}

private fun ManageSpeedDials.isSpeedDialEnabled(context: android.content.Context) = ManageSpeedDials.isSpeedDialEnabled(context)
