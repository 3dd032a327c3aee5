/*
 * Holds ApiCallsRef.createOrder's state across a suspension, with context, phone number and
 * request, and re-enters createOrder when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melnerio.retrofit

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class CreateOrderContinuation(
    private val owner: ApiCallsRef,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var apiRef: ApiCallsRef? = null
    var context: Context? = null
    var phoneNumber: String? = null
    var request: Any? = null
    var lastResult: Any? = null
    var resumeFlags = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        lastResult = result
        // Sign bit marks this continuation as being resumed.
        resumeFlags = resumeFlags or Int.MIN_VALUE
        // Six nulls fill createOrder's value parameters; this object goes last as the
        // continuation.
        return owner.createOrder(null, null, null, null, null, null, this)
    }
}
