/*
 * Ends a failed pinless-number call: onCallFinished runs first, and then the error message is
 * logged.
 */
package com.melnerio.retrofit

import android.app.Activity
import logging.Logger2

fun ApiCallsRef.handlePinlessNumbersError(activity: Activity, methodName: String, error: Throwable) {
    onCallFinished()
    Logger2.log(
        activity,
        ApiCallsRef::class.java,
        "OnError called for method $methodName,with error ${error.message}"
    )
}
