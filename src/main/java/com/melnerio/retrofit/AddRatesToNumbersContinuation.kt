/*
 * Saves the suspended state of ApiCallsRef.addRatesToNumbers, including a list of
 * ContactNumberClass entries and a position within it; resuming stores the result, flags itself
 * and calls that method again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melnerio.retrofit

import android.app.Activity
import com.melnerio.model.ContactNumberClass
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class AddRatesToNumbersContinuation(
    private val owner: ApiCallsRef,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var apiRef: ApiCallsRef? = null
    var numbers: ArrayList<String?>? = null
    var activity: Activity? = null
    var contactNumberClasses: List<ContactNumberClass>? = null
    /**
     * Storing the iterator and its current element lets a pass over the list continue from the
     * same entry after resuming.
     */
    var contactNumberClassesIterator: Iterator<ContactNumberClass?>? = null
    var contactNumberClassesIteratorNext: ContactNumberClass? = null
    var number: String? = null
    var booleanNumberExists: Boolean = false
    var lastResult: Any? = null
    var resumeFlags = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        lastResult = result
        // Sign bit marks this continuation as being resumed.
        resumeFlags = resumeFlags or Int.MIN_VALUE
        return owner.addRatesToNumbers(null, null, this)
    }
}
