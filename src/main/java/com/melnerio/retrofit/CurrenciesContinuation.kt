/*
 * Holds the resume state of ApiCallsRef.getCurrencies. When resumed, it records the outcome, marks
 * label and calls getCurrencies again with a null Context and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.melnerio.retrofit

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Saved state of a suspended getCurrencies call.
 */
internal class CurrenciesContinuation(
    private val ref: ApiCallsRef,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var apiRef: ApiCallsRef? = null
    var appContext: Context? = null
    var apiName: String? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Copies the raw Result content without getOrThrow, so a failure is stored rather than
        // thrown here.
        this.result = result.value
        // Sets the sign bit and keeps the state in the low bits; e.g. label 1 becomes
        // Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        return (ApiCallsRef::getCurrencies as (ApiCallsRef, Context?, Continuation<Any?>) -> Any?)(
            ref,
            null,
            this
        )
    }
}
