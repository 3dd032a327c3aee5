package app.tasks

import androidx.lifecycle.viewModelScope
import com.melnerio.model.ContactClass
import com.melnerio.ui.viewmodels.SuggestOfflineCallingViewModel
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
