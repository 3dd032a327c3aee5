package com.melnerio.retrofit

import android.app.Activity
import com.melnerio.model.ResultAddPinlessNumber
import com.melnerio.model.ResultGetPinlessNumbers
import logging.Logger2

fun ApiCallsRef.handlePinlessNumbers(result: ResultGetPinlessNumbers?, activity: Activity, methodName: String) {
    // A null result is passed on as null, which updatePinlessList reports as a failure.
    val resultPinlessNumber = result?.let { ResultAddPinlessNumber(it.pinlessNumbers) }
    offlineCallsManager.updatePinlessList(resultPinlessNumber, activity)
    // Called only after the pinless list has been updated.
    onCallFinished()
    Logger2.log(
        activity,
        ApiCallsRef::class.java,
        "Api method called $methodName ."
    )
}
