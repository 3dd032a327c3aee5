/*
 * Reacts to a permission result: when the first result is a grant, it shows a toast and then links
 * stored recent calls to device contacts. Recent calls are read on the IO dispatcher, and each one
 * whose country equals "0" is matched to a contact id. A matched call is rebuilt with that
 * contact's name and id and saved, and its call logs are fetched and re-inserted carrying the same
 * contact data. The toast and the inserts run in scopes of their own, so this function can return
 * before they finish.
 */
package app.contacts.support

import android.app.Activity
import android.content.pm.PackageManager
import com.melnerio.model.CallLog
import com.melnerio.model.RecentCall
import com.melnerio.ui.contact.ContactsViewModel
import app.data.GetCallLogsLambda
import app.data.GetRecentCallsLambda
import app.data.InsertCallLogJob2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun callLogPermissionJob(
    grantResults: IntArray,
    viewModel: ContactsViewModel,
    activity: Activity
) {
    // Only the first result is checked. An empty array, which Android delivers when the request is
    // interrupted, leaves everything unchanged.
    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        CoroutineScope(Dispatchers.Main).launch(
            block = ContactsPermissionToast(activity, null) as suspend CoroutineScope.() -> Unit
        )

        val recentCalls = withContext(Dispatchers.IO) { (GetRecentCallsLambda(viewModel.repository, null) as suspend CoroutineScope.() -> List<RecentCall>)(this) }

        if (recentCalls.size > 0) {
            for (rc in recentCalls) {
                if (rc.country == "0") {
                    val contactId = viewModel.repository.findContactIdByNumber(activity, rc.contactName)

                    // A zero id counts as no matching contact, so that call is left as it is.
                    if (contactId != 0L) {
                        val contactDetails =
                            viewModel.repository.getContactDetailsById(contactId, activity)

                        // Every field apart from the two taken from the contact is copied from the
                        // stored call, so the id and timestamp stay the same and the save rewrites
                        // the existing record.
                        val updatedRc = RecentCall(
                            rc.id,
                            rc.number,
                            rc.contactName,
                            contactDetails.name,
                            contactDetails.contactId.toString(),
                            rc.carrier,
                            rc.location,
                            rc.durationSeconds,
                            rc.timestamp,
                            rc.callType
                        )
                        viewModel.repository.saveRecentCall(updatedRc)

                        val cl = withContext(Dispatchers.IO) {
                            (GetCallLogsLambda(viewModel.repository, rc.id, null) as suspend CoroutineScope.() -> List<CallLog>)(this)
                        }

                        // Each log is changed before its insert is launched, so the insert sees
                        // the new name and contact id.
                        for (c in cl) {
                            c.name = updatedRc.region
                            c.contactId = contactDetails.contactId.toString()
                            CoroutineScope(Dispatchers.IO).launch {
                                c.let { (InsertCallLogJob2(viewModel.repository, it, null) as suspend CoroutineScope.() -> Any?)(this) }
                            }
                        }
                    }
                }
            }
        }
    }
}
