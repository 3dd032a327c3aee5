// Library copy (kotlinx.coroutines / WorkManager) reaching members those libraries keep internal.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.channel.merge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.newCoroutineContext

// Runs the channel flow in a producer coroutine and emits everything it produces to the collector
class FlowEmitCollector<T>(
    private val flow: ChannelFlow<T>,
    private val collector: FlowCollector<T>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val capacity = flow.capacity
        // an optional channel falls back to the buffered capacity
        val produceCapacity = if (capacity == -3) -2 else capacity
        // The channel keeps the flow's overflow policy.
        val channel = Channel<T>(produceCapacity, flow.onBufferOverflow)
        val context = scope.newCoroutineContext(flow.context)
        val coroutine = ProducerCoroutine(context, channel)
        // ATOMIC start means the producer cannot be cancelled before it begins, so collection
        // always starts.
        coroutine.start(CoroutineStart.ATOMIC, coroutine) { FlowCollectJob(flow)(this) }
        // emitAll reads the producer as a channel and cancels it if emitting stops early.
        collector.emitAll(coroutine)
    }
}
