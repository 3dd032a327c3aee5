/*
 * Throttles a session check: the "settings" preferences hold the earliest time the next check may
 * run, and once that time has passed it calls getProvisioning, turns a "session_expired" error
 * into a flag, posts the flag on the view model's scope and saves a new earliest time.
 */
package app.tasks

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.cache.keys.CoreHelper
import com.melnerio.retrofit.ApiCallsRef
import com.melnerio.ui.viewmodels.MainActivityViewModel
import kotlinx.coroutines.launch
import java.util.Date

suspend fun checkSessionExpired(
    context: Context,
    viewModel: MainActivityViewModel,
    tokenValue: String
) {
    val settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    // A missing key reads as 0, so the very first call always runs the check.
    val checkedSessionExpired = settings.getLong("checked_session_expired", 0)
    val nextValue = Date(checkedSessionExpired)

    val timeStamp = System.currentTimeMillis()
    val currentValue = Date(timeStamp)
    if (currentValue.before(nextValue)) {
        return
    }

    val provisioningResult = viewModel.apiCalls.getProvisioning(context, tokenValue)
    var sessionExpired = false
    if (provisioningResult is ApiCallsRef.Error
        && provisioningResult.message == "session_expired"
    ) {
        sessionExpired = true
    }

    viewModel.viewModelScope.launch {
        postTokenValueTask(viewModel, sessionExpired)
    }

    // Taken after the request returns; e.g. finishing at 50000 ms blocks further checks until
    // 60000 ms.
    val newValue = System.currentTimeMillis() + 10000
    CoreHelper.launchSaveValue(context, "settings", "checked_session_expired", newValue)
}
