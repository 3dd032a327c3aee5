/*
 * Sends the subscribe or unsubscribe request for the checkbox state, passes each answer to
 * settingsNotificationToggle and hands any thrown failure, with the method name, to
 * settingsErrorHandler.
 */
package app.tasks

import android.content.Context
import com.melnerio.ui.viewmodels.SettingsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

suspend fun settingsSubmitRequest(
    context: Context,
    model: SettingsViewModel,
    methodName: String,
    checkbox: Boolean,
) {
    // If no flow comes back, neither handler runs, so no toast appears.
    val myNumber = model.apiCallsRef.toggleNotificationSubscription(checkbox, context)
    myNumber?.onEach {
        settingsNotificationToggle(
            context, model,
            checkbox, it
        )
    }?.catch {
        settingsErrorHandler(context, model, methodName, checkbox, it)
    }?.collect()
}
