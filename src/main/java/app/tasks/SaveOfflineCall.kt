/*
 * Writes a finished offline call to the call log through the contact repository. For contacts
 * without a stored id, it first fills in a name. The class only holds the arguments, so the same
 * save can be started later through run().
 */
package app.tasks

import android.content.Context
import com.melnerio.model.ContactClass
import com.melnerio.ui.viewmodels.OfflineCallingConfirmationViewModel

suspend fun saveOfflineCall(
    contact: ContactClass?,
    viewModel: OfflineCallingConfirmationViewModel,
    number: String,
    context: Context,
    name: String?,
    callType: Int,
    timeStamp: Long,
    duration: Int,
    appId: String
) {
    // The contact must not be null here. A contactId of zero or less takes the name path: for
    // example, with id 0 the name found for the number is used, and if none is found the passed
    // name is used, which may be null.
    if (contact!!.contactId <= 0) {
        var contactName = viewModel.getContactName(number, context)
        if (contactName == null) {
            contactName = name
        }
        contact.name = contactName
        contact.resetContactId()
    }
    // The contact's name and id are read after the block above, so any values set there are the
    // ones saved.
    viewModel.contactRepository.saveCallLog(
        number,
        contact.name,
        contact.contactId.toString(),
        callType,
        timeStamp,
        duration,
        context,
        appId
    )
}

/**
 * Saves a placed offline call in the call log (saveNewCallLog of the confirmation view model):
 * runs saveOfflineCall with the given values.
 */
class SaveOfflineCall(
    private val contact: ContactClass?,
    private val viewModel: OfflineCallingConfirmationViewModel,
    private val number: String,
    private val context: Context,
    private val name: String?,
    private val callType: Int,
    private val timeStamp: Long,
    private val duration: Int,
    private val appId: String
) {
    suspend fun run() = saveOfflineCall(contact, viewModel, number, context, name, callType, timeStamp, duration, appId)
}
