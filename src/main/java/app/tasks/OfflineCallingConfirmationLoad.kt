package app.tasks

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.melnerio.ui.viewmodels.OfflineCallingConfirmationViewModel
import kotlinx.coroutines.launch

suspend fun offlineCallingConfirmationLoad(model: OfflineCallingConfirmationViewModel, number: String, context: Context) {
    // The lookup finishes before the launch, so the contact shown is already resolved.
    val uiModel = model.contactRepository.getContactDetailsByNumber(context, number)
    model.viewModelScope.launch {
        offlineContact(model,uiModel)
    }
}
