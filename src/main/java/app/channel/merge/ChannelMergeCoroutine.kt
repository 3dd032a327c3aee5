/*
 * Combines several flows into arrays of their latest values: each source runs in a child coroutine
 * sending indexed values into one channel, and the calling loop fills the slots and emits once
 * every source has produced a value.
 */
package app.channel.merge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

@Suppress("UNCHECKED_CAST")
internal suspend fun <T> CoroutineScope.channelMergeCoroutine(
    resultSource: () -> Array<T?>?,
    collector: suspend FlowCollector<T>.(Array<T?>) -> Unit,
    downstream: FlowCollector<T>,
    sources: Array<out Flow<T>>
) {
    val size = sources.size
    if (size == 0) return

    // Marks slots that have not been filled yet, since null is a legal value of T.
    val sentinel = Any()
    val results = arrayOfNulls<Any>(size)
    results.fill(sentinel)

    val channel = Channel<IndexedValue<T>>(size)
    val openSources = AtomicInteger(size)

    repeat(size) { i ->
        launch {
            try {
                sources[i].collect { channel.send(IndexedValue(i, it)) }
            } finally {
                // The last source to end, even by failure, closes the channel, which ends the loop
                // below.
                if (openSources.decrementAndGet() == 0) channel.close()
            }
        }
    }

    // dirty[i] == gen marks slot i as updated in this batch, and incrementing gen clears all the
    // marks at once.
    val dirty = ByteArray(size)
    var missing = size
    var gen: Byte = 1

    var received: IndexedValue<T>? = channel.receiveCatching().getOrNull()
    while (received != null) {
        var item: IndexedValue<T>? = received
        while (item != null) {
            val idx = item.index
            val prev = results[idx]
            results[idx] = item.value
            if (prev === sentinel) missing--
            if (dirty[idx] == gen) break
            dirty[idx] = gen
            item = channel.tryReceive().getOrNull()
        }
        if (missing == 0) {
            val out = resultSource()
            if (out == null) {
                downstream.collector(results as Array<T?>)
            } else {
                (results as Array<T?>).copyInto(out)
                downstream.collector(out)
            }
        }
        gen++
        received = channel.receiveCatching().getOrNull()
    }
}
