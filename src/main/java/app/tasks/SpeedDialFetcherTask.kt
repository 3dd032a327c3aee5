package app.tasks

import com.melnerio.ui.viewmodels.SpeedDialViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The speed-dial screen's contact step (launched on the IO dispatcher): publishes the id of the
 * contact that has the phone number (0 for none), from which the screen loads the contact photo.
 */
class SpeedDialFetcher(
    private val viewModel: SpeedDialViewModel,
    private val phone: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.postValue(viewModel.repository.findContactIdByNumber(viewModel.application, phone))
    }
}
