// Name bridge: the decompiled code calls kotlinx.coroutines.flow's catch operator (the flow that
// hands an upstream failure to a handler) under this made-up name; it hands the call on to the real one.
package bh

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

fun <T> q_2(flow: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> = flow.catch(action)
