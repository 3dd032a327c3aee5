package app.tasks

import android.content.Context
import com.melnerio.ui.viewmodels.OfflineCallingConfirmationViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The confirmation screen's contact step, as the coroutine body its onCreate launches: looks up
 * the contact of the number and posts it to the view model's contactData.
 */
@Suppress("UNUSED_PARAMETER")
fun OfflineCallingConfirmationLoad(
    model: OfflineCallingConfirmationViewModel,
    number: String?,
    context: Context,
    continuation: Continuation<Unit>?
): suspend CoroutineScope.() -> Unit = {
    val contact = model.contactRepository.getContactDetailsByNumber(context, number)
    model.contactData.postValue(contact)
}
