/*
 * Holds the resume state of ApiCallsRef.getCustomMessages. When resumed, it stores the outcome,
 * flags label and re-enters getCustomMessages with null Context and String arguments, passing
 * itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.melnerio.retrofit

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Saved state of a suspended getCustomMessages call.
 */
internal class CustomMessagesContinuation(
    private val ref: ApiCallsRef,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var apiRef: ApiCallsRef? = null
    var appContext: Context? = null
    var apiName: String? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the raw Result content without getOrThrow, so a failure is stored and not thrown
        // here.
        this.result = result.value
        // Turns label negative while its low bits keep the state; e.g. 2 becomes Int.MIN_VALUE +
        // 2.
        label = label or Int.MIN_VALUE
        return (ApiCallsRef::getCustomMessages as (ApiCallsRef, Context?, String?, Continuation<Any?>) -> Any?)(
            ref,
            null,
            null,
            this
        )
    }
}
