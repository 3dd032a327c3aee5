/*
 * Records an outgoing SMS locally, then sends it. The number is normalized and a pending message
 * row is built. The matching thread is updated or a new one is inserted, and then the message is
 * inserted. The send flow is collected with result, error and completion handlers.
 */
package app.tasks

import com.melnerio.managers.normalizeNumber
import android.app.Activity
import com.melnerio.model.SmsClass
import com.melnerio.model.SmsThread
import com.melnerio.ui.viewmodels.SmsViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import com.melnerio.managers.ManageNumbers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

suspend fun sendSmsCoroutine(
    model: SmsViewModel,
    number: String,
    context: Activity,
    text: String?,
) {
    val phoneID = model.manageNumbers.normalizeNumber(number)
    // When no contact name is found, the display name falls back to the international form of the
    // raw number.
    val phoneName = model.getContactName(context, phoneID) ?: model.manageNumbers.formatNumber(number)

    val now = System.currentTimeMillis()
    // The row starts with id 0, remoteId 0 and status "pending"; sendSmsResult receives the id
    // that insertSms returns for it.
    val smsStored = SmsClass(0).apply {
        phoneNumber = phoneID
        body = text
        date = now
        status = "pending"
        remoteId = 0 }

    val thread = model.repository.findThread(phoneID)

    // A thread counts as existing only if it also has a phone number; otherwise a new thread is
    // inserted.
    if (thread != null && thread.phoneNumber != null) {
        model.repository.updateThread(thread.id, now, text!!, thread.name!!)
    } else {
        val newThread = SmsThread(0).apply {
            phoneNumber = phoneID
            name = phoneName
            lastMessage = text
            date = now
        }
        model.repository.insertThread(newThread)
    }

    val smsId = model.repository.insertSms(smsStored)

    val sent = model.apiCalls.sendSms(phoneID, text!!, context)
    if (sent != null) {
        val success = sent.onEach(sendSmsResult(smsId, model, context)).catch(
            sendSmsError(model, context)).onCompletion(
            sendSmsDone(model, context)
        )
        success.collect()
    }
}

/** The display form of a number that no contact name stands for. */
private fun ManageNumbers.formatNumber(number: String): String = ManageNumbers.toInternationalFormat(number)
