/*
 * Supplies a suspend block that takes the received currency array, saves it through
 * ManageCurrencies with the app context and logs the call under the method key. invoke goes
 * through create, which copies the context, ref and key into a new instance and stores the array
 * in currencies, then runs invokeSuspend once and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.melnerio.retrofit

import android.content.Context
import com.melnerio.managers.ManageCurrencies
import com.melnerio.model.CurrencyClass
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import logging.Logger2

/**
 * Saves the received currencies and logs the call.
 */
internal class CurrenciesOnSuccess(
    private val appContext: Context,
    private val ref: ApiCallsRef,
    private val key: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Array<CurrencyClass?>?, Continuation<Unit>, Any?> {
    /**
     * Filled by create, and must be non-null by the time invokeSuspend runs.
     */
    var currencies: Array<CurrencyClass?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val currencies = this.currencies
        ref.currenciesManager
        // A null array throws NullPointerException here, before anything is saved or logged, and
        // the exception leaves invokeSuspend.
        ManageCurrencies.saveCurrencies(currencies!!, appContext)
        ref.writeLog
        Logger2.f(
            appContext,
            ApiCallsRef::class.java,
            "Api method called $key"
        )
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val onSuccess = CurrenciesOnSuccess(
            appContext,
            ref,
            key,
            completion as Continuation<Any?>
        )
        // The cast accepts null, so a null value passes here and fails only at the save.
        onSuccess.currencies = value as Array<CurrencyClass?>?
        return onSuccess
    }

    override fun invoke(value: Array<CurrencyClass?>?, completion: Continuation<Unit>): Any? {
        (create(value, completion) as CurrenciesOnSuccess).invokeSuspend(Result.success(Unit))
        // Whatever invokeSuspend returns is discarded, and invoke always returns Unit.
        return Unit
    }
}
