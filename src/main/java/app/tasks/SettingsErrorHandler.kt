/*
 * Handles a failed notification subscription change by logging the error under the method name,
 * showing an uncompleted toast and then resetting the settings flags for the attempted state.
 */
package app.tasks

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.globotel123.ui.R
import com.melnerio.ui.viewmodels.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun settingsErrorHandler(
    context: Context,
    model: SettingsViewModel,
    methodName: String,
    checkbox: Boolean,
    throwable: Throwable,
) {
    // Uses the throwable's description when it carries no message.
    model.apiCallsRef.logLoginFailure(
        context,
        methodName,
        throwable.message ?: throwable.toString()
    )
    // checkbox is the requested state: true picks the resubscribe text and false picks the
    // unsubscribe text.
    val messageResId =
        if (checkbox) R.string.resubscribe_uncompleted else R.string.unsubscribe_uncompleted
    withContext(Dispatchers.Main) {
        showToast(context, messageResId)
    }
    // The reset is launched without waiting, so this handler returns before the flags change.
    model.viewModelScope.launch {
        setSettingsFlags(model, checkbox)
    }
}
