/*
 * Supplies a two-argument suspend block that emits the body of one fixed offline calling countries
 * response to a FlowCollector. invoke calls create, which builds a new instance keeping the
 * collector in scope, and then runs invokeSuspend from label 0. Its only suspension point is the
 * emit; label 1 records that it has been passed, and any other label value makes a resume throw.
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
 * Emits the body of the offline calling countries response to the flow collector.
 */
internal class OfflineCallingCountriesFlowCollect(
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
        val flowCollect = OfflineCallingCountriesFlowCollect(response, completion as Continuation<Any?>)
        flowCollect.scope = value
        return flowCollect
    }

    override fun invoke(collector: FlowCollector<Any?>, completion: Continuation<Unit>): Any? =
        (create(collector, completion) as OfflineCallingCountriesFlowCollect).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // On a fresh start, a failure handed in by the caller is rethrown before any emit.
                result.getOrThrow()
                val collector = scope as FlowCollector<Any?>
                // Set first so that a suspended emit resumes in the label 1 branch.
                label = 1
                // Retrofit returns a null body for an unsuccessful response, and that null is
                // emitted too.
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
