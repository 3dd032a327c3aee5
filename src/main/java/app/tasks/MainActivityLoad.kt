/*
 * Fetches the custom messages for a country code, saves each result through customMessagesSaver
 * and reports failures through customMessagesOnError, passing methodName to both.
 */
package app.tasks

import android.content.Context
import com.melnerio.ui.viewmodels.MainActivityViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

suspend fun mainActivityLoad(model: MainActivityViewModel, countryCode: String, context: Context, methodName: String) {
    val myNumber = model.apiCallsRef.getCustomMessages(context, countryCode)
    myNumber?.onEach {
        customMessagesSaver(context, model, methodName, it)
    }?.catch {
        // This receives failures from both the request and the saver; a null flow runs neither.
        customMessagesOnError(context, model, methodName, it)
    }?.collect()
}
