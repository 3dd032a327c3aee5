/*
 * Provides a two-argument suspend block, taking a CoroutineScope, that CountriesAndStatesRequest
 * launches on Dispatchers.IO once a response with a country list arrives. It does no work of its
 * own: create builds a new copy bound to the same ApiCallsRef, and invoke runs it straight through
 * to Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.melnerio.retrofit

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Launched on the IO dispatcher before the countries are stored.
 */
internal class CountriesAndStatesLaunch(
    private val ownerRef: ApiCallsRef,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CountriesAndStatesLaunch(ownerRef, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as CountriesAndStatesLaunch).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows the failure if the block was resumed with one; a normal start passes Unit and
        // finishes at once.
        result.getOrThrow()
        return Unit
    }
}
