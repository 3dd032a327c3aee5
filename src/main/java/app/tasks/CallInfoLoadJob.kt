package app.tasks

import com.melnerio.model.CallLog
import com.melnerio.ui.viewmodels.CallInfoViewModel
import details.CallLogDetails

internal suspend fun callInfoLoadJob(model: CallInfoViewModel, callLog: CallLog) {
    // Wraps the log with its loaded details and passes them to callDetails through j.
    model.callDetails.j(CallLogDetails(callLog, CallInfoViewModel.loadCallDetails(model, callLog, model.context)))
}
