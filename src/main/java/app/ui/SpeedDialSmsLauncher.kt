/*
 * Opens an SMS screen from the speed-dial screen. It refuses with a toast when no SMS rate is
 * known, and opens the SMS list when the number normalizes to an empty string. Otherwise it looks
 * up a thread on the IO dispatcher and opens that thread if it has an address, or a new SMS screen
 * if not.
 */
package app.ui

import android.content.Intent
import android.widget.Toast
import com.globotel123.ui.R
import com.melnerio.managers.ManageNumbers
import com.melnerio.model.SmsThread
import com.melnerio.ui.CustomSmsList
import com.melnerio.ui.MainSmsList
import com.melnerio.ui.NewSms
import com.melnerio.ui.SpeedDialMore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SpeedDialSmsLauncher(speedDial: SpeedDialMore) {
    // A null rate or "-" means SMS cannot be sent to this number.
    if (speedDial.smsRate == null || speedDial.smsRate == "-") {
        Toast.makeText(
            speedDial,
            speedDial.getString(R.string.unable_to_send_sms),
            Toast.LENGTH_LONG
        ).show()
        return
    }
    // This NewSms intent carries the raw number and is used only when no thread with an address is
    // found.
    var intentSms = Intent(speedDial, NewSms::class.java)
    intentSms.putExtra("number", speedDial.number)
    speedDial.numbersManager
    val newNumber: String = ManageNumbers.normalizeNumber(speedDial.number)
    if (newNumber == "") {
        intentSms = Intent(speedDial, MainSmsList::class.java)
        intentSms.putExtra("content_sms", "")
        speedDial.startActivity(intentSms)
    } else {
        val smsThread =
            withContext(Dispatchers.IO) {
                SpeedDialCountryLookup(
                    speedDial,
                    newNumber
                )
            } as SmsThread?
        if (smsThread != null && smsThread.address != null) {
            // An existing thread opens with the normalized number instead of the raw one.
            intentSms = Intent(speedDial, CustomSmsList::class.java)
            intentSms.putExtra("number", newNumber)
        }
        intentSms.putExtra("content_sms", "")
        speedDial.startActivity(intentSms)
    }
}
