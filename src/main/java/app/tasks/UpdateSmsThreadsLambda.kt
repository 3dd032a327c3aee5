/*
 * Lets onResume launch the thread refresh as a coroutine lambda, passing the screen's threads
 * straight on.
 */
package app.tasks

import android.content.Context
import com.melnerio.ui.viewmodels.SmsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The SMS list's thread refresh as a coroutine body, which MainSmsList.onResume launches in the view
 * model's scope: hands the screen's threads on to SmsViewModel.updateThreads, the refresh that the
 * list's observer runs too. The continuation argument is the unused slot of the launch-lambda form
 * and may be null.
 */
class UpdateSmsThreads(
    private val threads: List<*>,
    private val viewModel: SmsViewModel,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; updateThreads runs in the coroutine that invokes this.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateThreads(threads, context)
    }
}
