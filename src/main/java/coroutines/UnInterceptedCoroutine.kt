/*
 * Calls block on receiver directly within the caller's coroutine and returns its result.
 */
package coroutines

public suspend inline fun <R, T> runUnInterceptedCoroutine(
    receiver: R, noinline block: suspend R.() -> T
): T{
    return block.invoke(receiver)
}
