/*
 * Holds the resume state of ApiCallsRef.getOrderStatus, with its fields exposed as plain JVM
 * fields. When resumed, it saves the outcome, flags label and calls getOrderStatus again with null
 * String, Context and String arguments, in that order, and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.melnerio.retrofit

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Saved state of a suspended getOrderStatus call.
 */
internal class OrderStatusContinuation(
    private val ref: ApiCallsRef,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var apiRef: ApiCallsRef? = null

    @JvmField
    var appContext: Context? = null

    @JvmField
    var apiName: String? = null

    @JvmField
    var label = 0

    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the raw Result content without getOrThrow, so a failure is stored rather than
        // thrown here.
        this.result = result.value
        // Turns label negative while the low bits keep the state; e.g. 1 becomes Int.MIN_VALUE +
        // 1.
        label = label or Int.MIN_VALUE
        return (ApiCallsRef::getOrderStatus as (ApiCallsRef, String?, Context?, String?, Continuation<Any?>) -> Any?)(
            ref,
            null,
            null,
            null,
            this
        )
    }
}
