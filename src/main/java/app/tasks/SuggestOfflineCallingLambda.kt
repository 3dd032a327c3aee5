package app.tasks

import androidx.lifecycle.viewModelScope
import com.melnerio.model.ContactClass
import com.melnerio.ui.viewmodels.SuggestOfflineCallingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

suspend fun suggestOfflineCallingLambda(
    viewModel: SuggestOfflineCallingViewModel,
    number: String,
    ctx: android.content.Context
) {
    val contactDetails = Ref.ObjectRef<ContactClass>()
    contactDetails.element = viewModel.contactRepository.getContactDetailsByNumber(ctx, number)
    // A contactId of 0 means no matching contact, so only the speed-dial name is kept.
    if (contactDetails.element.contactId == 0L) {
        val getName = viewModel.contactRepository.getSpeedDialContact(ctx, number)
        // A fresh ContactClass is used so no fields from the failed lookup remain.
        contactDetails.element = ContactClass()
        contactDetails.element.name = getName
    }
    // The job receives the Ref holder, not its current value.
    viewModel.viewModelScope.launch {
        SuggestOfflineCallingJob(viewModel, contactDetails)
    }
}

/**
 * The contact lookup of the offline calling suggestion as a coroutine body, which SuggestOfflineCalling
 * launches on the background dispatcher: runs suggestOfflineCallingLambda for the number. The
 * continuation argument is the unused slot of the launch-lambda form and may be null.
 */
class SuggestOfflineCallingLambda(
    private val viewModel: SuggestOfflineCallingViewModel,
    private val number: String,
    private val ctx: android.content.Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = suggestOfflineCallingLambda(viewModel, number, ctx)
}

/**
 * Hands the looked-up contact (the holder's value when this runs, on the view model's scope) to
 * offlineCallingLiveData, which the screen observes as contactInfo.
 */
internal fun SuggestOfflineCallingJob(
    viewModel: SuggestOfflineCallingViewModel,
    contactDetails: Ref.ObjectRef<ContactClass>
) {
    viewModel.offlineCallingLiveData.value = contactDetails.element
}
