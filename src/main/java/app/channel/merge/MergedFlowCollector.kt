/*
 * Collects one of several flows into a shared channel, tagging each value with that flow's index.
 * The channel closes only after every collector has finished, whether normally or by exception.
 */
package app.channel.merge

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

/**
 * remaining must start at the number of flows being collected. If it started higher, the channel
 * would never close.
 */
class MergedFlowCollector<T>(
    private val flows: Array<out Flow<T>>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val channel: SendChannel<IndexedValue<Any?>>,
) {

    suspend operator fun invoke() {
        try {
            flows[index].collect(ConcurrentCollector(channel, index))
        } finally {
            // the last finished flow closes the shared channel
            if (remaining.decrementAndGet() == 0) {
                channel.close()
            }
        }
    }

}
