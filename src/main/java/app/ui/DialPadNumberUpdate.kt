/*
 * Runs on each dial pad text change: it stores the raw text in the view model, then reads the
 * field itself, not s. Input of 7 to 18 characters that fails isPhoneNumber is rewritten as "+"
 * plus a country prefix, looked up on the IO dispatcher, plus the formatted number. Input over 19
 * characters only shows a toast. The labels then follow whether the field is empty.
 */
package app.ui

import android.util.Log
import android.view.View
import android.widget.Toast
import com.melnerio.managers.formatForDefaultCountry
import com.melnerio.managers.isPhoneNumber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DialPadFragment.dialPadNumberUpdate(s: CharSequence) {
    val cleanNumber = s.toString()
    dialPadViewModel.numberInput.set(cleanNumber)

    val number = dialedNumberET.text.toString()
    if (number.length >= 7){
        if (!numbersManager.isPhoneNumber(number) && (number.length < 19)){

            val mCountry = withContext(Dispatchers.IO) { lookupDialPadPrefix(this@dialPadNumberUpdate) }

            Log.d("DEBUG_LOG", "defaultCountryPrefix: $mCountry")
            val currentNumber = "+" + mCountry +  numbersManager.formatForDefaultCountry(
                    context,number
                )
                if (mCountry != null) dialedNumberET.setText(
                    currentNumber
                )

            }
        else {
            if (number.length > 19) {
                Toast.makeText(requireContext(), "The maximum digits is exceeded!", Toast.LENGTH_SHORT).show()
            }
        }
    }
     // A non-empty field offers add-to-contacts in place of the balance label, and an empty one
     // swaps them back.
     if (dialedNumberET.length() > 0) {
        showBalanceTV.visibility = View.GONE
        addToContactsTV.visibility = View.VISIBLE
    }
    else {
        addToContactsTV.visibility = View.GONE
        showBalanceTV.visibility = View.VISIBLE
    }

}
