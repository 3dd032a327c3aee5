package app.channel.merge

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

// Sends every value to the channel tagged with the index of its source flow, then yields
class ConcurrentCollector<T>(
    private val channel: SendChannel<IndexedValue<Any?>>,
    private val index: Int,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        channel.send(IndexedValue(index, value))
        // Yielding after each send gives the other flows' collectors a turn. send suspends while
        // the channel is full.
        yield()
    }

}
