/*
 * Holds the resume state of ApiCallsRef.getCustomerSubscriptions. When resumed, it keeps the
 * outcome, flags label and calls getCustomerSubscriptions again with null Context and String
 * arguments and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.melnerio.retrofit

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Saved state of a suspended getCustomerSubscriptions call.
 */
internal class CustomerSubscriptionsContinuation
(private val ref: ApiCallsRef, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var apiRef: ApiCallsRef? = null
    var apiName: String? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the raw Result content without getOrThrow, so a failure is kept rather than
        // thrown here.
        this.result = result.value
        // Sets the top bit of label while keeping its low bits; e.g. 1 becomes Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        return (ApiCallsRef::getCustomerSubscriptions as (ApiCallsRef, Context?, String?, Continuation<Any?>) -> Any?)(
            ref,
            null,
            null,
            this
        )
    }
}
