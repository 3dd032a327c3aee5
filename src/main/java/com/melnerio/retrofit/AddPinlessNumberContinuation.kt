/*
 * Saves the suspended state of ApiCallsRef.addPinlessNumber; on resumption it records the result,
 * flags itself and re-enters that method with itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melnerio.retrofit

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class AddPinlessNumberContinuation(
    private val owner: ApiCallsRef,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var apiRef: ApiCallsRef? = null
    var phoneNumber: String? = null
    var lastResult: Any? = null
    var resumeFlags = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the Result wrapper, which may hold a failure.
        lastResult = result
        // Sign bit marks this continuation as being resumed.
        resumeFlags = resumeFlags or Int.MIN_VALUE
        return owner.addPinlessNumber(null, null, this)
    }
}
