/*
 * Supplies a three-argument suspend block, taking a collector and a Throwable, that writes one log
 * entry naming the method key and the error. invoke builds a new instance with the same context,
 * ref and key, stores the error in it and runs invokeSuspend at once, so the block never suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.melnerio.retrofit

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2

/**
 * Logs an error raised by the currencies flow.
 */
internal class CurrenciesOnError(
    private val appContext: Context,
    private val ref: ApiCallsRef,
    private val key: String,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion), Function3<FlowCollector<Any?>, Throwable, Continuation<Unit>, Any?> {
    /**
     * Set by invoke before invokeSuspend runs, and read once for the log text.
     */
    var error: Throwable? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val error = this.error
        ref.writeLog
        // The entry is logged under the ApiCallsRef class.
        Logger2.f(
            appContext,
            ApiCallsRef::class.java,
            "OnError called for method $key,with error $error.message"
        )
        return Unit
    }

    /**
     * Runs the whole block in the caller's frame and always returns Unit, never
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(collector: FlowCollector<Any?>, error: Throwable, completion: Continuation<Unit>): Any? {
        val onError = CurrenciesOnError(
            appContext,
            ref,
            key,
            completion as Continuation<Any?>
        )
        onError.error = error
        onError.invokeSuspend(Result.success(Unit))
        return Unit
    }
}
