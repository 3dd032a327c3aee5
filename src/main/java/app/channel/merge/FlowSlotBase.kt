// Library copy (kotlinx.coroutines / WorkManager) reaching members those libraries keep internal.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.channel.merge

import kotlinx.coroutines.flow.StateFlowImpl
import kotlinx.coroutines.flow.StateFlowSlot
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot

/**
 * removeSlot casts this to StateFlowImpl, so it works only on an instance of that type.
 */
abstract class FlowSlotBase {

    var slots: Array<AbstractSharedFlowSlot<Any>?>? = null
    var subscriptionCount: Int = 0
    var nextIndex: Int = 0

    fun removeSlot(slot: StateFlowSlot) {
        // The count update and the slot freeing happen together under this instance's lock. When
        // the last subscriber leaves, nextIndex goes back to 0.
        synchronized(this) {
            subscriptionCount--
            if (subscriptionCount == 0) nextIndex = 0
            (slot as AbstractSharedFlowSlot<Any>).freeLocked(this as StateFlowImpl<*>)
        }
    }

}
