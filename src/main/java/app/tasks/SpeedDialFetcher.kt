package app.tasks

import com.melnerio.ui.viewmodels.SpeedDialViewModel

/**
 * Publishes the contact id found for the phone number.
 */
internal suspend fun speedDialFetcher(viewModel: SpeedDialViewModel, phone: String) {
    viewModel.isLoading.h(viewModel.repository.findContactIdByNumber(viewModel.application, phone))
}
