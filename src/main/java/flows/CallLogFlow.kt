/*
 * A cold Flow implemented directly. Each collect starts a new collection of upstream and forwards
 * the call logs in upstream order. An emission waits until setNameOnCallLog has returned, so the
 * collector receives each log with its name already set.
 */
package flows

import com.melnerio.model.CallLog
import com.melnerio.ui.viewmodels.CallInfoViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The step between Room's flow of one call log and the call-details load: a call log that is not
 * (yet) in the table, a null, is skipped, and each one found gets its contact's name through
 * [CallInfoViewModel.setNameOnCallLog] before it is emitted. kind 1 is the form that the call
 * details screen builds.
 */
class CallLogFlow(
    private val upstream: Flow<*>,
    private val model: CallInfoViewModel,
    private val kind: Int
) : Flow<CallLog> {

    override suspend fun collect(collector: FlowCollector<CallLog>) {
        upstream.collect { value ->
            val callLog = value as CallLog?
            if (callLog != null) {
                // What is emitted is whatever setNameOnCallLog returns, not the value read from
                // upstream.
                collector.emit(model.setNameOnCallLog(callLog))
            }
        }
    }
}
