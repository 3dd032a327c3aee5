package com.melnerio.ui.viewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import logging.WriteLog as Logger2
import app.data.ContactRepository
import com.melnerio.managers.ManageContacts
import com.melnerio.managers.ManageCountries
import com.melnerio.managers.ManageNumbers
import com.melnerio.retrofit.ApiCallsRef

class SmsViewModel(
    val application: Application,
    mRepository: ContactRepository,
    contacts: ManageContacts,
    val numbers: ManageNumbers,
    val countries: ManageCountries,
    val apiCalls: ApiCallsRef,
    val logger: Logger2,
) : ViewModel() {


    val messagesLive: MutableLiveData<Any?> = MutableLiveData()


     val repository = mRepository

    var pendingRefresh = false


    suspend fun loadContactName(context: Context, number: String?): String? {
        // Skips the repository lookups when there is no number.
        if (number.isNullOrEmpty()) return null

        // Gebruik de 'suspend' methode van de repository
        val contactId = repository.findContactIdByNumber(context, number)

        // Haal details op
        val ci = repository.getContactDetailsById(contactId,context)

        // Without numbers on the found contact, the name falls back to the speed dial name, which
        // may be null.
        if (ci.numbers == null) {
            ci.name =repository.getSpeedDialContact(context, number)
        }

        return ci.name

    }

    // Names that the screens and tasks use for the members above.
    val contactRepository get() = repository
    val manageNumbers get() = numbers
}
