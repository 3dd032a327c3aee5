// Name bridge: the decompiled code calls kotlinx.coroutines.flow's onEach operator (the flow that runs
// an action on each value before passing it on) under this made-up name; it hands the call on to the real one.
package bh

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

fun <T> o_2(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> = flow.onEach(action)
