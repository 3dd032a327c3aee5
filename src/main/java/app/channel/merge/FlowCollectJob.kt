// Library copy (kotlinx.coroutines / WorkManager) reaching members those libraries keep internal.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.channel.merge

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

// Collects the channel flow into the given producer scope
class FlowCollectJob<T>(
    private val channelFlow: ChannelFlow<T>,
) {

    /**
     * Runs inside the producer coroutine, so every value lands in its channel.
     */
    suspend operator fun invoke(producer: ProducerScope<T>) {
        channelFlow.collectTo(producer)
    }
}
