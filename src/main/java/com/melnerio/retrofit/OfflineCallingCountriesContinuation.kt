/*
 * Holds the resume state of ApiCallsRef.getOfflineCallingCountries. When resumed, it stores the
 * outcome, flags label and calls getOfflineCallingCountries again with a null Context and itself
 * as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.melnerio.retrofit

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Saved state of a suspended getOfflineCallingCountries call.
 */
internal class OfflineCallingCountriesContinuation(
    private val ref: ApiCallsRef,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var apiRef: ApiCallsRef? = null
    var appContext: Context? = null
    var apiName: String? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Reads the raw Result content without getOrThrow, so a failure is kept here instead of
        // being thrown.
        this.result = result.value
        // Sets the sign bit, keeping the state in the low bits; e.g. label 2 becomes Int.MIN_VALUE
        // + 2.
        label = label or Int.MIN_VALUE
        return (ApiCallsRef::getOfflineCallingCountries as (ApiCallsRef, Context?, Continuation<Any?>) -> Any?)(
            ref,
            null,
            this
        )
    }
}
