/*
 * Collects the offline calling countries flow, saving each non-null item through
 * offlineCountriesSaver and sending flow errors to OnErrorHandler.
 */
package app.tasks

import android.content.Context
import com.melnerio.ui.viewmodels.MainActivityViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun mainActivityLoader2(
    context: Context,
    viewModel: MainActivityViewModel,
    otherPhoneNumber: String
) {
    val savedCalls = viewModel.apiCallsRef.getOfflineCallingCountries(context)
    // A null flow means nothing is collected and the function returns quietly. collect() suspends
    // until the flow completes.
    if (savedCalls != null) {
        val transform = savedCalls.onEach { if (it != null) offlineCountriesSaver(context, viewModel, otherPhoneNumber, it) }
        val errorHandler = OnErrorHandler(viewModel, context, otherPhoneNumber, 3)
        val catchFlow = transform.catch(errorHandler)
        catchFlow.collect()
    }
}
