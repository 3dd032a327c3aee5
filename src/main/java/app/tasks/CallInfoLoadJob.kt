/*
 * Loads the details for one call log and posts the log and those details together as a pair to the
 * model's callDetails.
 */
package app.tasks

import com.melnerio.model.CallLog
import com.melnerio.ui.viewmodels.CallInfoViewModel
import androidx.core.util.Pair as CallLogDetails

internal suspend fun callInfoLoadJob(model: CallInfoViewModel, callLog: CallLog) {
    model.callDetails.postValue(CallLogDetails(callLog, CallInfoViewModel.loadCallDetails(model, callLog, model.context)))
}
