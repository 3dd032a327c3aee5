package app.tasks

import com.melnerio.ui.viewmodels.SpeedDialViewModel

/**
 * Publishes the contact id found for the phone number.
 */
internal suspend fun speedDialFetcher(viewModel: SpeedDialViewModel, phone: String) {
    viewModel.isLoading.postValue(viewModel.repository.findContactIdByNumber(viewModel.application, phone))
}

/**
 * The speed-dial screen's contact step (SpeedDialMore launches it on the IO dispatcher): runs
 * speedDialFetcher for the phone number.
 */
class SpeedDialFetcher(
    private val viewModel: SpeedDialViewModel,
    private val phone: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<Unit>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = speedDialFetcher(viewModel, phone)
}
