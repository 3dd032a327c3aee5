/*
 * Binds the data that CallInfo's observers deliver to the screen. Mode 0 expects a list of call
 * logs and fills the call log list. Any other mode expects a Pair of one call log and its phone
 * numbers, and fills the name, number, country, photo, contact footer and numbers list from it. It
 * then shares a name holder with a contact-update observer, starts the SMS thread lookup on the IO
 * dispatcher and clears the loading state.
 */
package app.ui

import android.view.View
import androidx.core.util.Pair
import com.globotel123.ui.R
import com.google.android.material.textfield.TextInputLayout
import com.melnerio.model.CallLog
import com.melnerio.model.ContactClass
import com.melnerio.model.ContactNumberClass
import com.melnerio.ui.CallInfo
import com.melnerio.managers.ManageContacts
import app.core.CallbackAction
import app.auth.ui.ObserverAdapter
import app.contacts.support.PhoneNumberAdapter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Observer callback for CallInfo: mode 0 shows the call log list, any other mode binds the details of one call
class CallInfoBinder(private val callInfo: CallInfo, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The value must be a non-null list, or the adapter construction below throws.
                val logs = value as List<CallLog>?
                val adapter = CallLogAdapter(callInfo, logs!!)
                callInfo.callLogsList.adapter = adapter
                // Height is adjusted after the adapter is set, because it depends on the rows the
                // new adapter supplies.
                callInfo.manageUI.adjustListViewHeight(callInfo.callLogsList)
            }
            else -> {
                val pair = value as Pair<CallLog, Any?>
                callInfo.callLog = pair.first
                // The pair's second element must be an ArrayList of ContactNumberClass, or this
                // cast throws.
                val numbers = pair.second as ArrayList<ContactNumberClass>
                val callLog: CallLog = pair.first
                var shownName = ""
                // An empty contact id means the number is not saved as a contact
                val contactId: Long? = if (callLog.contactId == "") 0L else callLog.contactId?.toLong()
                // The name is kept in a shared holder because the CallbackAction registered below
                // receives the same object and sees the value written after the name check.
                val displayName = Ref.ObjectRef<String?>()
                displayName.element = callLog.name
                callInfo.nameText.text = displayName.element
                callInfo.numberText.text = callLog.number
                if (callLog.countryName != "") {
                    callInfo.countryText.text = callLog.countryName
                    val flagId = callInfo.resources.getIdentifier(callLog.flag, "drawable", callInfo.packageName)
                    callInfo.callInfoFlag.setImageResource(flagId)
                } else {
                    callInfo.countryContainer.visibility = View.GONE
                }
                // When the log's name is just the number, only the name line is shown.
                if (callLog.number == displayName.element) {
                    callInfo.numberText.visibility = View.GONE
                }
                // This also runs for unsaved numbers, with id 0.
                if (contactId != null) {
                    ManageContacts.loadContactPhoto(contactId, callInfo.profileContactImage, true)
                }
                val contact: ContactClass? = if (contactId != null) {
                    callInfo.viewModel.repository.getContactById(contactId, callInfo)
                } else {
                    null
                }
                // The footer exists only when the repository returns a contact, so the inputs
                // looked up below use safe calls.
                val contactView: View? = if (contact != null) {
                    callInfo.manageOfflineCalls.createContactFooter(numbers, callInfo.phoneNumbersList, callInfo, contact)
                } else {
                    null
                }
                // The new-contact container appears only for unsaved numbers when the app may
                // write contacts.
                if (contactId != null && contactId == 0L) {
                    if (callInfo.manageContacts.hasWriteContactsPermission(callInfo)) {
                        callInfo.newContactContainer.visibility = View.VISIBLE
                        val companyInput = contactView?.findViewById<TextInputLayout>(R.id.input_company)
                        val emailInput = contactView?.findViewById<TextInputLayout>(R.id.input_email)
                        companyInput?.visibility = View.GONE
                        emailInput?.visibility = View.GONE
                    }
                }
                // The name stays "" when the log name is null or equals the number, for example
                // name "+441234" with number "+441234".
                if (displayName.element != null) {
                    if (displayName.element != callLog.number) {
                        shownName = displayName.element!!
                    }
                }
                displayName.element = shownName
                callInfo.viewModel.repository.contactUpdates()
                    .observe(callInfo, ObserverAdapter(3, CallbackAction(contactView, callInfo, numbers, displayName, 1)))
                val adapter = PhoneNumberAdapter(callInfo, numbers)
                // The same adapter is stored as contactRepository, which the SMS thread lookup
                // later updates.
                callInfo.contactRepository = adapter
                callInfo.phoneNumbersList.adapter = adapter
                callInfo.manageUI.adjustListViewHeight(callInfo.phoneNumbersList)
                // The launch does not wait, so the loading state is cleared before the lookup
                // finishes.
                CoroutineScope(Dispatchers.IO).launch { processCallLog(callInfo, callLog) }
                callInfo.showProgress(false)
            }
        }
    }
}

/** Hides the screen's shimmer placeholders once the call is bound (CallInfo.setLoadingState). */
private fun CallInfo.showProgress(loading: Boolean) = setLoadingState(loading)

/**
 * Looks up the SMS thread of the call's number and gives it to the screen's number adapter, which
 * gets null when the call has no number or no thread (CallInfoThreadContinuation).
 */
suspend fun processCallLog(callInfo: CallInfo, callLog: CallLog) {
    CallInfoThreadContinuation(callInfo, callLog, null).invokeSuspend(Unit)
}
