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

/**
 * The speed-dial read of the offline calling confirmation (lookupSpeedDialName): runs
 * refreshSpeedDials for the view model.
 */
class RefreshSpeedDials(private val viewModel: OfflineCallingConfirmationViewModel) {
    // The stored rows are never null; the list is handed on with that element type.
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): MutableList<SpeedDialClass>? = refreshSpeedDials(viewModel) as MutableList<SpeedDialClass>?
}
