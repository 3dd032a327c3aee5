/*
 * Keeps ApiCallsRef.createAccountRequest's state, including context and email, while suspended;
 * resuming records the result and calls that method again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melnerio.retrofit

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class CreateAccountRequestContinuation(
    private val owner: ApiCallsRef,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var apiRef: ApiCallsRef? = null
    var context: Context? = null
    var email: String? = null
    var lastResult: Any? = null
    /**
     * Its sign bit is ORed in, so other bits survive: 1 becomes -2147483647.
     */
    var resumeFlags = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        lastResult = result
        // Sign bit marks this continuation as being resumed.
        resumeFlags = resumeFlags or Int.MIN_VALUE
        return owner.createAccountRequest(null, null, this)
    }
}
