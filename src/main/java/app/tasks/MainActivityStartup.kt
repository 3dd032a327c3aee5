/*
 * Starts MainStatusPoster in viewModelScope without waiting for it, then collects the getMorePages
 * flow for the session token. Each item goes to mainActivityStartupTransform, and flow errors go
 * to OnErrorHandler.
 */
package app.tasks

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.melnerio.ui.viewmodels.MainActivityViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal suspend fun mainActivityStartup(
    viewModel: MainActivityViewModel,
    sessionToken: String,
    context: Context,
    otherPhoneNumber: String
) {
    // Launched first, so status posting runs alongside page loading rather than after it.
    viewModel.viewModelScope.launch(block = MainStatusPoster(viewModel))
    val savedCalls = viewModel.apiCallsRef.getMorePages(context, sessionToken)
    if (savedCalls != null) {
        val transform = savedCalls.onEach(mainActivityStartupTransform(context, viewModel, otherPhoneNumber))
        val errorHandler = OnErrorHandler(viewModel, context, otherPhoneNumber, 2)
        val catchFlow = transform.catch(errorHandler)
        catchFlow.collect()
    }
}
