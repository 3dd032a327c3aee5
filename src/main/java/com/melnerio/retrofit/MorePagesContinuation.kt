/*
 * Holds the resume state of ApiCallsRef.getMorePages. When resumed, it keeps the outcome, flags
 * label and re-enters getMorePages with null Context and String arguments, passing itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.melnerio.retrofit

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Saved state of a suspended getMorePages call.
 */
internal class MorePagesContinuation(
    private val ref: ApiCallsRef,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var apiRef: ApiCallsRef? = null
    var apiName: String? = null
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Takes the raw Result content without getOrThrow, so a failure is stored, not thrown
        // here.
        this.result = result.value
        // Makes label negative while its low bits keep the state; e.g. 1 becomes Int.MIN_VALUE +
        // 1.
        label = label or Int.MIN_VALUE
        return (ApiCallsRef::getMorePages as (ApiCallsRef, Context?, String?, Continuation<Any?>) -> Any?)(
            ref,
            null,
            null,
            this
        )
    }
}
