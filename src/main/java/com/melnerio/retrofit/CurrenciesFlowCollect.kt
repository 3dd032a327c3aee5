/*
 * Supplies a two-argument suspend block that, given a FlowCollector, emits the body of one fixed
 * Retrofit response and completes. invoke goes through create, which builds a new instance and
 * stores the collector in scope, then runs invokeSuspend from label 0. The state machine has a
 * single suspension point, the emit, and label 1 marks that it has been passed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.melnerio.retrofit

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Emits the body of the currencies response to the flow collector.
 */
internal class CurrenciesFlowCollect(private val response: Response<*>, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {
    /**
     * 0 before the emit, 1 once it has started; any other value rejects the resume.
     */
    @kotlin.jvm.JvmField
    var label = 0

    /**
     * Collector given to create, cast back to FlowCollector when emitting.
     */
    @kotlin.jvm.JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val flowCollect = CurrenciesFlowCollect(response, completion as Continuation<Any?>)
        flowCollect.scope = value
        return flowCollect
    }

    override fun invoke(collector: FlowCollector<Any?>, completion: Continuation<Unit>): Any? =
        (create(collector, completion) as CurrenciesFlowCollect).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // A fresh start fails only if the caller passed in a failure, which is rethrown
                // before anything is emitted.
                result.getOrThrow()
                val collector = scope as FlowCollector<Any?>
                // Set before emitting so that a suspended emit resumes in the label 1 branch.
                label = 1
                // For an unsuccessful response Retrofit's body() is null, and that null is emitted
                // too.
                if (suspend { collector.emit(response.body()) }
                        .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }

            // Resumed after the emit: rethrows a failure raised by the collector, otherwise
            // finishes with Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
