/*
 * Holds the resume state of ApiCallsRef.getCustomerDetails. Once resumed, it saves the outcome,
 * flags label and calls getCustomerDetails again with a null Context and itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.melnerio.retrofit

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Saved state of a suspended getCustomerDetails call.
 */
internal class CustomerDetailsContinuation(private val ref: ApiCallsRef, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var apiRef: ApiCallsRef? = null
    var appContext: Context? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Saves the raw Result content without getOrThrow, so a failure is kept, not thrown here.
        this.result = result.value
        // Sets the sign bit and leaves the state in the low bits; e.g. label 1 becomes
        // Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        return (ApiCallsRef::getCustomerDetails as (ApiCallsRef, Context?, Continuation<Any?>) -> Any?)(
            ref,
            null,
            this
        )
    }
}
