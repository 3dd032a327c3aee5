/*
 * Stores each rate from a rates-by-number result, stamping it with the current time, then calls
 * onCallFinished and logs the response.
 */
package com.melnerio.retrofit

import android.content.Context
import com.melnerio.model.ResultGetRatesForNumbers
import logging.Logger2

fun ApiCallsRef.handleRatesByNumberResult(context: Context, methodName: String, result: ResultGetRatesForNumbers?) {
    // A null result skips saving entirely but still calls onCallFinished before logging the error.
    if (result == null) {
        onCallFinished()
        Logger2.logError(context, "Error for Api $methodName : Response is null ")
        return
    }
    for (item in result.ratesList!!) {
        item.lastUpdate = System.currentTimeMillis()
        repository.saveRate(item)
    }
    onCallFinished()
    Logger2.logResponse(context, "Api method called $methodName", result)
}
