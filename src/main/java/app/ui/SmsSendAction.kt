/*
 * Opens an SMS screen from the dial pad. A number that normalizes to empty opens the main list. A
 * number with a stored thread opens that thread's list. Any other number opens a new message.
 * Every path sends empty content, logs the press and clears the field. The private helpers alias
 * the fragment's injected number manager and log writer, and read the thread through
 * DialPadViewModel's repository.
 */
package app.ui

import android.content.Intent
import com.melnerio.ui.CustomSmsList
import com.melnerio.ui.MainSmsList
import com.melnerio.ui.NewSms
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.WriteLog as Logger2
import androidx.lifecycle.ViewModelProvider
import com.melnerio.managers.ManageNumbers
import com.melnerio.managers.normalizeNumber
import com.melnerio.model.SmsThread
import com.melnerio.ui.viewmodels.DialPadViewModel

suspend fun DialPadFragment.smsSendAction(scope: CoroutineScope){
    val number = dialedNumberET.text.toString()

    var intent = Intent(context, NewSms::class.java)
    intent.putExtra("number", number)

    val normalized = numbersManager.normalizeNumber(number)

    if (normalized != "") {
        // The repository read runs on the IO dispatcher, and its result picks between the two
        // intents.
        val sms = withContext(Dispatchers.IO) {
            speedDialLoadCoroutine(this@smsSendAction,normalized)
        }
        if (sms?.address != null) {
            intent = Intent(context, CustomSmsList::class.java)
            // The thread list receives the normalized number, while NewSms keeps the raw typed
            // text.
            intent.putExtra("number", normalized)
        }
    }
    else intent = Intent(context, MainSmsList::class.java)

    intent.putExtra("content_sms", "")
    startActivity(intent)
    logWriter
    Logger2.log(requireContext(), scope.javaClass, "sms button pressed, number is $number")
    // The field is cleared only after the activity starts, so the logged number is still the typed
    // one.
    dialedNumberET.setText("")
}

// The dial pad's injected helpers, under the names this action uses.
private val DialPadFragment.numbersManager: ManageNumbers get() = manageNumbers
private val DialPadFragment.logWriter: Logger2 get() = writeLog

/** The stored SMS thread of a normalized number, read through the dial pad's repository. */
private fun speedDialLoadCoroutine(fragment: DialPadFragment, number: String): SmsThread? =
    ViewModelProvider(fragment)[DialPadViewModel::class.java].repository.getSmsThreadByNumber(number)
