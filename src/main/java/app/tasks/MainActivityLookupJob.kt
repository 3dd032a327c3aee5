/*
 * Runs a subscription lookup for a dialed number. A separate coroutine in the view model scope
 * runs mainStatePoster, while this one collects the lookup flow, saves each result and passes
 * errors, together with the dialing address, to onErrorHandler.
 */
package app.tasks

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.melnerio.ui.viewmodels.MainActivityViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal suspend fun mainActivityLookupJob(
    model: MainActivityViewModel,
    dialedNumber: String,
    context: Context,
    dialingAddress: String,
) {
    // The poster is launched rather than called, so it runs alongside the lookup instead of
    // delaying it.
    model.viewModelScope.launch { mainStatePoster(model) }
    val lookupFlow = model.apiCallsRef.getCustomerSubscriptions(context, dialedNumber)
    if (lookupFlow != null) {
        lookupFlow
            .onEach { customerSubscriptionsSaver(model, context, it) }
            .catch { onErrorHandler(model, context, dialingAddress, it) }
            .collect()
    }
}
