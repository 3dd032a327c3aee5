package app.tasks

import android.content.Context
import com.google.gson.Gson
import com.melnerio.model.ResultCustomMessages
import com.melnerio.ui.MainActivity
import com.melnerio.ui.viewmodels.MainActivityViewModel
import kotlinx.coroutines.flow.FlowCollector
import logging.WriteLog

/*
 * The steps of mainActivityLoad: each getCustomMessages answer is cached and shown, errors are
 * reported.
 */

/**
 * Caches the messages in the "custom_messages" preferences (the form MainActivity reads on its next
 * start) and hands them to the screen. A null or empty list leaves the cache and its expiry as they
 * are; the call is logged either way.
 */
internal fun customMessagesSaver(context: Context, model: MainActivityViewModel, methodName: String, result: ResultCustomMessages?) {
    if (result == null) {
        WriteLog.log(context, MainActivity::class.java, "Method $methodName called. Response is null")
        return
    }
    val customMessages = result.customMessages
    if (customMessages != null && customMessages.isNotEmpty()) {
        // The expiry is the first message's, in seconds from now: 3600 keeps the cache for an hour.
        val expire = customMessages[0].expire * 1000L
        context.getSharedPreferences("custom_messages", Context.MODE_PRIVATE).edit()
            .putString("custom_messages", Gson().toJson(customMessages))
            .putLong("custom_messages_date", System.currentTimeMillis() + expire)
            .apply()
        model.customMessages.postValue(customMessages)
    }
    WriteLog.log(context, MainActivity::class.java, "Method $methodName called.")
}

/** A failed getCustomMessages is reported to the server and logged (error reaction of kind 0). */
internal suspend fun FlowCollector<*>.customMessagesOnError(context: Context, model: MainActivityViewModel, methodName: String, error: Throwable) =
    onErrorHandler(model, context, methodName, error)
