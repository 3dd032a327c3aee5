/*
 * Dispatches the dial pad's clicks and long presses by a kind number given at construction, so one
 * listener class serves every key. All actions read or edit dialedNumberET. The balance, call and
 * SMS actions run in the view's lifecycle scope, so they stop when the fragment's view is
 * destroyed.
 */
package app.ui

import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melnerio.ui.contact.ContactsPicker
import kotlinx.coroutines.launch

/**
 * Clicks of the dial pad, by kind: 0 a digit key, 1 add to contacts, 2 show balance, 3 call,
 * 4 SMS, 5 delete one character, 6 the number field, 7 the contact icon.
 */
class DialPadClickListener(private val fragment: DialPadFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val field = fragment.dialedNumberET
        when (kind) {
            0 -> fragment.onDigitClicked(view)
            1 -> {
                val intent = Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI)
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, field.text.toString())
                fragment.startActivity(intent)
            }
            2 -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                // A fresh API object is taken from the app component's provider on each press.
                val apiCalls = ((fragment.requireContext().applicationContext as com.melnerio.App).generatedComponent() as app.core.AppComponent).apiCallsRefProvider.get()
                // A null balance leaves the text unchanged; 12.5 shows as "Balance: 12.50", with
                // the default locale's decimal sign.
                apiCalls.getBalance(apiCalls.context)?.let { fragment.showBalanceTV.text = "Balance: %.2f".format(it.balance) }
            }
            3 -> {
                // The number is read before launching, so the call uses the text as it was at the
                // moment of the click.
                val number = field.text.toString()
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.dialNumber(number) }
            }
            4 -> fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.smsSendAction(this) }
            5 -> {
                val end = field.selectionStart
                // Deletes the character before the cursor: "123" with the cursor at 3 becomes
                // "12". A cursor at 0, or no selection (-1), deletes nothing.
                if (end > 0) field.text.delete(end - 1, end)
            }
            6 -> field.isCursorVisible = true
            7 -> fragment.contactsPicker.launch(Intent(fragment.requireContext(), ContactsPicker::class.java).putExtra("multipleChoice", false))
        }
    }
}

/**
 * Long presses of the dial pad: kind 0 the delete key clears the number, kind 1 the 0 key types
 * "+".
 */
class DialPadLongClickListener(private val fragment: DialPadFragment, private val kind: Int) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val field = fragment.dialedNumberET
        when (kind) {
            0 -> field.setText("")
            else -> field.text.insert(field.selectionStart, "+")
        }
        // Returning true consumes the press, so no click follows it.
        return true
    }
}
