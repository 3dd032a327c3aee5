/*
 * Fetches provisioning for a session token and drives a shared status value. A successful result
 * with a non-null payload is collected through applySession. An error sets status to
 * "session_expired" or "unsuccessful" and launches sessionFailed, and a Loading result does
 * nothing.
 */
package app.tasks

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.melnerio.retrofit.ApiCallsRef
import com.melnerio.ui.viewmodels.MainActivityViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

suspend fun authSessionCoroutine(
    model: MainActivityViewModel,
    sessionToken: String,
    context: Context,
    userPass: String,
) {
    // Shared with the lambdas below, which read and may update it
    val status = Ref.ObjectRef<String>()
    // Defaults to "successful" so the collected flow sees that value unless a lambda changes it.
    status.element = "successful"
    when (val dataObj = model.apiCallsRef.getProvisioning(context, sessionToken)) {
        is ApiCallsRef.Success -> {
            // A null payload skips collection and leaves the status as it was.
            val data = dataObj.data as Flow<*>?
            if (data != null) {
                val success = data.onEach(applySession(model, context, userPass, status))
                success.collect()
            }
        }

        is ApiCallsRef.Error -> {
            status.element = if (dataObj.message == "session_expired") "session_expired" else "unsuccessful"
            model.viewModelScope.launch(block = sessionFailed(model, status))
        }

        is ApiCallsRef.Loading -> {}
    }
}
