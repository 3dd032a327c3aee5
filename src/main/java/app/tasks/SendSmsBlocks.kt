@file:Suppress("UNCHECKED_CAST")

package app.tasks

import android.app.Activity
import com.melnerio.model.ResultSendSms
import com.melnerio.retrofit.ApiCallsRef
import com.melnerio.ui.viewmodels.SmsViewModel
import kotlinx.coroutines.flow.FlowCollector

/*
 * The steps of sendSmsCoroutine's sendSms flow, in the forms it calls them: each is the compiled
 * body of this package run through the coroutine machinery.
 */

/** Stores the sendSms answer on the message's row (SendSmsResult). */
fun sendSmsResult(smsId: Long, model: SmsViewModel, context: Activity): suspend (ResultSendSms?) -> Unit =
    SendSmsResult(smsId, model, context, null) as suspend (ResultSendSms?) -> Unit

/** A failed sendSms call is logged and reported (SmsErrorHandler, kind 1). */
fun sendSmsError(model: SmsViewModel, context: Activity): suspend FlowCollector<ResultSendSms?>.(Throwable) -> Unit =
    SmsErrorHandler(model, context, null, 1) as suspend FlowCollector<ResultSendSms?>.(Throwable) -> Unit

/** Logs the end of the sendSms call, whether it succeeded or not. */
fun sendSmsDone(
    model: SmsViewModel,
    context: Activity,
): suspend FlowCollector<ResultSendSms?>.(Throwable?) -> Unit = { error ->
    model.logger.writeLog(context, ApiCallsRef::class.java, "OnCompleted called for method sendSms" +
            if (error != null) ", with error $error" else "")
}
