/*
 * Runs the two outcomes of the main screen's custom-messages request. An answer is first stored
 * through CustomMessagesSaver and then published to the view model, and a failure goes to the
 * shared onErrorHandler.
 */
package app.tasks

import android.content.Context
import com.melnerio.model.ResultCustomMessages
import com.melnerio.ui.viewmodels.MainActivityViewModel
import kotlinx.coroutines.flow.FlowCollector

/*
 * The steps of mainActivityLoad: each getCustomMessages answer is cached and shown, errors are
 * reported.
 */

/**
 * Caches each getCustomMessages answer in the "custom_messages" preferences (CustomMessagesSaver),
 * then hands a non-empty list to the screen, whose customMessages observer shows it.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun customMessagesSaver(context: Context, model: MainActivityViewModel, methodName: String, result: ResultCustomMessages?) {
    (CustomMessagesSaver(context, model, methodName, null) as suspend (Any?) -> Unit).invoke(result)
    // The saver above also receives a null answer; only the posting below depends on the answer
    // being present.
    val customMessages = result?.customMessages
    // A null or empty list posts nothing, so the observer keeps what it last showed. postValue
    // lets this run off the main thread.
    if (customMessages != null && customMessages.isNotEmpty()) model.customMessages.postValue(customMessages)
}

/** A failed getCustomMessages is reported to the server and logged (error reaction of kind 0). */
internal suspend fun FlowCollector<*>.customMessagesOnError(context: Context, model: MainActivityViewModel, methodName: String, error: Throwable) =
    onErrorHandler(model, context, methodName, error)
