/*
 * Handles taps on a number row. Index 0 places a call, and any other index sends an SMS through
 * SendSmsCoroutine. A primary number is called at once. A non-primary number is called only after
 * the user confirms it one time, and that confirmation is stored in private shared preferences
 * keyed by the number.
 */
package app.contacts.support

import android.app.Activity
import android.content.Context
import android.view.View
import com.globotel123.ui.R
import com.melnerio.model.ContactNumberClass
import com.melnerio.ui.contact.ContactInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactItemClickListener(
    private val contact: ContactNumberClass,
    private val adapter: ContactAdapter,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                if (contact.primary) {
                    // The destination label is "Contact" on the ContactInfo screen and "CallInfo"
                    // on any other screen.
                    val destinationType = if(adapter.context is ContactInfo) "Contact" else "CallInfo"
                    adapter.callHelper.makeCall(adapter.context, contact.type, destinationType)
                } else {
                    val countryName = contact.countryCode?.name ?: ""
                    // On this path the adapter's context must be an Activity, because the
                    // preferences and the dialog both need it.
                    val activity = adapter.context as Activity
                    val number = contact.type
                    val sharedPreferences = activity.getSharedPreferences("confirmed_numbers", Context.MODE_PRIVATE)
                    // Numbers the user already confirmed are called without asking again
                    if (sharedPreferences.getBoolean(number, false)) {
                        adapter.callHelper.makeCall(activity, number, "Contact_altered")
                    } else {
                        // The prompt is the confirm_call text followed by the country name and
                        // "?". An unknown country leaves the name empty.
                        adapter.callHelper.manageUI.showAlertDialog(
                            activity,
                            activity.getString(R.string.confirm_call) + countryName + "?",
                            null,
                            null,
                            false,
                            false,
                            null,
                            false
                        ) {
                            // The confirmation is saved before the call, so the next tap on this
                            // number skips the dialog.
                            sharedPreferences.edit().putBoolean(number, true).apply()
                            adapter.callHelper.makeCall(activity, number, "Contact_altered")
                        }
                    }
                }
            }
            else -> {
                // The SMS coroutine is launched in a new main-thread scope and is not awaited, so
                // onClick returns at once.
                CoroutineScope(Dispatchers.Main).launch(
                    block = SendSmsCoroutine(contact, adapter, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
