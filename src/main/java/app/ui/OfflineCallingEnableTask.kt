/*
 * Runs as a suspend lambda that receives the coroutine scope and ignores it. It reads the screen's
 * view model, collects the countries flow to its end, and hands each non-null countries list to
 * the repository.
 */
package app.ui

import android.util.Log
import com.melnerio.ui.OfflineCalling
import com.melnerio.ui.viewmodels.OfflineCallingViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * The follow-up that the offline calling switch launches on IO once it has saved "enabled": the
 * account's offline calling countries are fetched and stored, as the home screen does at its
 * start while offline calling is on (MainActivityViewModel.getOfflineCountries). Storing them
 * turns offline calling off again when the residential country is not among them
 * (ContactRepository.saveOfflineCountries). A failed request is only logged.
 */
class OfflineCallingEnableTask(
    private val calling: OfflineCalling,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = calling.offlineCallingViewModel.value as OfflineCallingViewModel
        // catch only sees upstream failures, so an exception thrown by saveOfflineCountries inside
        // collect still propagates. A null result or a null countries list stores nothing.
        viewModel.apiCalls.getOfflineCallingCountries(calling)
            .catch { Log.d("OfflineCalling", "getOfflineCallingCountries failed: $it") }
            .collect { result -> result?.countries?.let { viewModel.repository.saveOfflineCountries(it, calling) } }
    }
}
