/*
 * Supplies a two-argument suspend block that emits the body of one fixed custom messages response
 * to the FlowCollector it is given. invoke calls create, which makes a new instance holding the
 * collector in scope, and then runs invokeSuspend from label 0. The only suspension point is the
 * emit, and label 1 records that it has been passed.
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
 * Emits the body of the custom messages response to the flow collector.
 */
internal class CustomMessagesFlowCollect(
    private val response: Response<*>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {
    /**
     * 0 before the emit, 1 after it has started; other values make invokeSuspend throw.
     */
    var label = 0
    /**
     * Collector passed to create, cast back when the body is emitted.
     */
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val flowCollect = CustomMessagesFlowCollect(response, completion as Continuation<Any?>)
        flowCollect.scope = value
        return flowCollect
    }

    override fun invoke(collector: FlowCollector<Any?>, completion: Continuation<Unit>): Any? =
        (create(collector, completion) as CustomMessagesFlowCollect).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // Rethrows a failure handed in at start, before any emit.
                result.getOrThrow()
                val collector = scope as FlowCollector<Any?>
                // Updated before the emit so that a suspended emit resumes in the label 1 branch.
                label = 1
                // A null body, as Retrofit gives for an unsuccessful response, is emitted as null.
                if (suspend { collector.emit(response.body()) }
                        .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }

            // Resumed after the emit: a failure from the collector is rethrown, otherwise the
            // block ends with Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
