package app.tasks

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.melnerio.ui.viewmodels.OfflineCallingConfirmationViewModel
import kotlinx.coroutines.launch

suspend fun offlineCallingConfirmationLoad(model: OfflineCallingConfirmationViewModel, number: String?, context: Context) {
    // The lookup finishes before the launch, so the contact shown is already resolved.
    val uiModel = model.contactRepository.getContactDetailsByNumber(context, number)
    model.viewModelScope.launch {
        offlineContact(model,uiModel)
    }
}

/** Shows the looked-up contact of the number being confirmed (OfflineContactSelector), in the launching scope. */
@Suppress("UNCHECKED_CAST")
internal suspend fun kotlinx.coroutines.CoroutineScope.offlineContact(model: OfflineCallingConfirmationViewModel, contact: com.melnerio.model.ContactClass?) =
    (OfflineContactSelector(model, contact, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)

/**
 * The confirmation screen's contact step, as the coroutine body its onCreate launches: runs
 * offlineCallingConfirmationLoad for the number.
 */
@Suppress("UNUSED_PARAMETER")
fun OfflineCallingConfirmationLoad(
    model: OfflineCallingConfirmationViewModel,
    number: String?,
    context: Context,
    continuation: kotlin.coroutines.Continuation<Unit>?
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { offlineCallingConfirmationLoad(model, number, context) }
