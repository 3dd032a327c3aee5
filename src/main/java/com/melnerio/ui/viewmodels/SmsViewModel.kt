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

    /**
     * Follows the messages still pending at the server (the conversation screen starts it): while
     * pendingRefresh stays set, up to nine rounds 4000 ms apart ask for their status (pollSmsLoop).
     */
    suspend fun pollPendingSms(context: android.app.Activity) = app.tasks.pollSmsLoop(this, context)

    /**
     * Puts the contact's name on each listed thread (SmsThread rows) whose stored name differs;
     * threads of numbers no contact or speed dial has keep theirs.
     */
    suspend fun updateThreads(threads: List<*>, context: Context) =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            for (thread in threads.filterIsInstance<com.melnerio.model.SmsThread>()) {
                val name = loadContactName(context, thread.address) ?: continue
                if (name != thread.contactName) {
                    repository.updateThread(thread.threadId, thread.date, thread.snippet ?: "", name)
                }
            }
        }

    // Names that the screens and tasks use for the members above.
    suspend fun getContactName(context: Context, number: String?): String? = loadContactName(context, number)
    @JvmField val contactRepository: ContactRepository = repository
    @JvmField val writeLog: Logger2 = logger
    /** Where SmsErrorHandler reports a failed sendSms: the server's error log. */
    @JvmField val errorReporter: ApiCallsRef = apiCalls
    val manageNumbers get() = numbers
    val manageCountries get() = countries
    val context: Context get() = application
    /** The parsed recipient's (name, number) pair, posted to messagesLive, which the screen observes. */
    @JvmField val pairLiveData: MutableLiveData<Any?> = messagesLive
}
