/*
 * Saves every returned rate with a fresh lastUpdate timestamp, then suspends in addRatesToNumbers
 * for the given plans before calling onCallFinished and logging the response.
 */
package com.melnerio.retrofit

import android.app.Activity
import com.melnerio.model.RatesClass
import com.melnerio.model.ResultGetRatesForNumbers
import java.util.ArrayList
import logging.Logger2

suspend fun ApiCallsRef.handleRatesForNumbersResult(arrayList: ArrayList<RatesClass.Plans>, activity: Activity, methodName: String, result: ResultGetRatesForNumbers?) {
    if (result == null) {
        onCallFinished()
        Logger2.logError(context, "Error for Api $methodName : Response is null")
        return
    }
    for (item in result.ratesList!!) {
        item.lastUpdate = System.currentTimeMillis()
        repository.saveRate(item)
    }
    // Runs after every rate is saved; a null result returns earlier and skips this step.
    addRatesToNumbers(arrayList, activity)
    onCallFinished()
    Logger2.logResponse(activity, "Api method called $methodName", result)
}
