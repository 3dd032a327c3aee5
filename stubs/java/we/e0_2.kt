// Name bridge: the decompiled code calls Kotlin's kotlin.collections.CollectionsKt (listOf) and the
// kotlinx.coroutines.flow operators onEach and collect under this made-up name; each member hands
// the call on to the real one. Kotlin object so that the flow collect can stay a suspend call.
package we

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

object e0_2 {
    @JvmStatic
    fun <T> z(vararg elements: T): List<T> = listOf(*elements)

    @JvmStatic
    fun <T> D(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> = flow.onEach(action)

    @JvmStatic
    suspend fun l(flow: Flow<*>) = flow.collect()
}
