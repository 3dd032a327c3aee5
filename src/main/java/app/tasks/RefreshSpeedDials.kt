package app.tasks

import com.melnerio.model.SpeedDialClass
import com.melnerio.ui.viewmodels.OfflineCallingConfirmationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshSpeedDials(viewModel: OfflineCallingConfirmationViewModel): MutableList<SpeedDialClass?>? {
    // The repository read runs on IO; the caller's dispatcher is restored afterwards.
    return withContext(Dispatchers.IO) {
        viewModel.contactRepository.getSpeedDials()
    }
}
