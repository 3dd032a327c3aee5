/*
 * Supplies a two-argument suspend block that sends the body of one fixed customer subscriptions
 * response to a FlowCollector. invoke calls create, which makes a new instance and keeps the
 * collector in scope, and then starts invokeSuspend at label 0. There is one suspension point, the
 * emit; label 1 marks that it has been passed, and any other label value makes a resume throw.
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
 * Emits the body of the customer subscriptions response to the flow collector.
 */
internal class CustomerSubscriptionsFlowCollect(
    private val response: Response<*>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {
    /**
     * 0 before the emit, 1 once it has started.
     */
    @kotlin.jvm.JvmField
    var label = 0

    /**
     * Collector given to create, cast back to FlowCollector for the emit.
     */
    @kotlin.jvm.JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val flowCollect = CustomerSubscriptionsFlowCollect(response, completion as Continuation<Any?>)
        flowCollect.scope = value
        return flowCollect
    }

    override fun invoke(collector: FlowCollector<Any?>, completion: Continuation<Unit>): Any? =
        (create(collector, completion) as CustomerSubscriptionsFlowCollect).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // On a fresh start, a failure passed in by the caller is rethrown before emitting.
                result.getOrThrow()
                val collector = scope as FlowCollector<Any?>
                // Set first so that a suspended emit resumes in the label 1 branch.
                label = 1
                // Retrofit's body() is null for an unsuccessful response, and that null is emitted
                // unchanged.
                if (suspend { collector.emit(response.body()) }
                        .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }

            // After the emit resumes, a collector failure is rethrown; otherwise the block
            // completes with Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
