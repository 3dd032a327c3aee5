/*
 * Creates, without starting, a coroutine for block on receiver; resuming the result with Unit runs
 * it, and completion gets its outcome.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.createCoroutine

public inline fun <R, T> createdCoroutine(
    receiver: R, noinline block: suspend R.() -> T, completion: Continuation<T>
): Continuation<Unit> {
    return block.createCoroutine(receiver, completion)
}
