/*
 * Supplies a two-argument suspend block that emits the body of one fixed next page response to the
 * FlowCollector it is given. invoke goes through create, which builds a new instance storing the
 * collector in scope, then runs invokeSuspend from label 0. The emit is the single suspension
 * point, and label 1 marks that it has been passed.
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
 * Emits the body of the next page response to the flow collector.
 */
internal class MorePagesFlowCollect(private val response: Response<*>, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {
    /**
     * 0 before the emit, 1 once it has started; other values reject the resume.
     */
    @kotlin.jvm.JvmField
    var label = 0

    /**
     * Collector passed to create, cast back when emitting.
     */
    @kotlin.jvm.JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val flowCollect = MorePagesFlowCollect(response, completion as Continuation<Any?>)
        flowCollect.scope = value
        return flowCollect
    }

    override fun invoke(collector: FlowCollector<Any?>, completion: Continuation<Unit>): Any? =
        (create(collector, completion) as MorePagesFlowCollect).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // A failure passed in at start is rethrown before anything is emitted.
                result.getOrThrow()
                val collector = scope as FlowCollector<Any?>
                // Set before emitting so that a suspension resumes in the label 1 branch.
                label = 1
                // For an unsuccessful response body() is null, and null is emitted as is.
                if (suspend { collector.emit(response.body()) }
                        .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }

            // Resumed after the emit: rethrows a collector failure, otherwise ends with Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
