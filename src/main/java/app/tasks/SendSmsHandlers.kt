package app.tasks

import android.app.Activity
import android.util.Log
import com.globotel123.ui.R
import com.melnerio.model.ResultSendSms
import com.melnerio.retrofit.ApiCallsRef
import com.melnerio.ui.viewmodels.SmsViewModel
import kotlinx.coroutines.flow.FlowCollector
import logging.WriteLog

/**
 * Handles the sendSms answer: a "successful" status keeps the stored row pending under the
 * server's id, so the status poll can follow it; any other status marks the row failed.
 */
fun sendSmsResult(
    smsId: Long,
    model: SmsViewModel,
    context: Activity,
): suspend (ResultSendSms?) -> Unit = { result ->
    // A null response throws here instead of being treated as a failure.
    val resultSendSms = result!!
    if (resultSendSms.status == "successful") {
        Log.d("SMS_LOG", "values for update are: smsId= $smsId resultSendSmsId= ${resultSendSms.id}")
        model.contactRepository.updateRecentCall(smsId, resultSendSms.id, "pending", "")
    } else {
        // 0 stands in for a server id because none was returned.
        model.contactRepository.updateRecentCall(smsId, 0L, "failed", context.getString(R.string.sms_send_error))
    }
    WriteLog.log(context, ApiCallsRef::class.java, "Api method called sendSms")
}

/** A failed sendSms call is logged and reported to the server's error log. */
fun sendSmsError(
    model: SmsViewModel,
    context: Activity,
): suspend FlowCollector<ResultSendSms?>.(Throwable) -> Unit = { error ->
    model.apiCalls.reportError(context, "sendSms", error.toString())
}

/** Logs the end of the sendSms call, whether it succeeded or not. */
fun sendSmsDone(
    model: SmsViewModel,
    context: Activity,
): suspend FlowCollector<ResultSendSms?>.(Throwable?) -> Unit = { error ->
    model.logger.writeLog(context, ApiCallsRef::class.java, "OnCompleted called for method sendSms" +
            if (error != null) ", with error $error" else "")
}
