/*
 * Registers the dialled number as a speed dial on the server and then mirrors the server's list
 * locally. It reads the stored contact and builds a one-item list that holds the number's
 * international form in its type field. It stops early when the contact has no name or there is no
 * network. If hasMatchingContact passes for the given contacts and the speed-dial list is not
 * empty, it sends the first entry's digit with the contact name. Only when the server returns true
 * does it fetch the updated list, clear the country states on a separate IO scope and write each
 * returned speed dial to the repository.
 */
package app.tasks

import com.melnerio.managers.toInternationalFormat
import android.content.Context
import android.util.Log
import app.core.NetworkUtils
import com.melnerio.model.ContactNumberClass
import com.melnerio.model.SpeedDialClass
import com.melnerio.managers.ManageSpeedDials
import com.melnerio.ui.viewmodels.OfflineCallingConfirmationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun setupSpeedDial(viewModel: OfflineCallingConfirmationViewModel, number: String, context: Context, contacts: MutableList<ContactNumberClass?>?, speedDialList: MutableList<SpeedDialClass?>?) {
    val contact = viewModel.contactRepository.getContactDetailsByNumber(context, number)
    val newContact = ContactNumberClass(number, "")
    newContact.type = viewModel.manageNumbers.toInternationalFormat(number)
    val newContacts: MutableList<ContactNumberClass?> = ArrayList<ContactNumberClass?>()
    newContacts.add(newContact)
    // The contact must not be null. A missing or empty name, or no connection, ends the function
    // before any server call.
    if (contact!!.name == null || contact.name!!.isEmpty() || !NetworkUtils.isConnected(context)) {
        return
    }
    if (viewModel.contactMatcher.hasMatchingContact(newContacts, contacts)) {
        // Only the first entry's digit is used; for example, a list whose first entry has digit 3
        // puts the number on key 3.
        if (speedDialList!!.size > 0) {
            Log.d("DEBUG_LOG", "apiCalls.setSpeedDial")
            val speedDial = SpeedDialClass(speedDialList[0]!!.digit.toString(), contact.name, number)

            val setSpeedDialOk = viewModel.apiCalls.addSpeedDial(speedDial, context)
            // A null result (the request failed) counts as not set, so nothing is refreshed.
            if (setSpeedDialOk == true) {
                val getSpeedDialList = viewModel.apiCalls.updateSpeedDial(context)
                if (getSpeedDialList != null) {
                    val input = getSpeedDialList

                    // This launch is not joined, so the function goes straight on to the update
                    // loop below.
                    val contactsScope = CoroutineScope(Dispatchers.IO) // IO context
                    contactsScope.launch {
                        viewModel.contactRepository.deleteAllCountryStates()
                    }

                    for (speedDialClass in input) {
                        viewModel.contactRepository.updateSpeedDial(speedDialClass, true)
                    }
                }
            }
        }
    }
}

/**
 * True when one of the numbers (each held in its type field) is not among the speed dials yet.
 */
private fun ManageSpeedDials.hasMatchingContact(numbers: MutableList<ContactNumberClass?>, speedDials: MutableList<*>?) =
    hasNumbersNotInSpeedDials(ArrayList(numbers), speedDials)
