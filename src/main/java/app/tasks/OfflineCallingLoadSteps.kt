package app.tasks

import android.content.Context
import com.melnerio.managers.ManageOfflineCalls
import com.melnerio.model.ResultAddPinlessNumber
import com.melnerio.retrofit.ApiCallsRef
import com.melnerio.ui.viewmodels.OfflineCallingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The steps of offlineCallingLoad (a pinless number deleted from the OfflineCalling list), as
 * AddPinlessHandler and ViewModelStartup do them: the server's answer replaces the stored list.
 */
internal fun addPinlessHandler(model: OfflineCallingViewModel, result: ResultAddPinlessNumber?, context: Context, methodName: String) {
    ManageOfflineCalls.updatePinlessList(result, context)
    model.logger.log(context, ApiCallsRef::class.java, "Api method called $methodName.")
}

/** A failed call shows the "unable to delete" toast, as a missing answer does. */
internal fun errorHandlerAM(model: OfflineCallingViewModel, context: Context, methodName: String, error: Throwable) {
    ManageOfflineCalls.updatePinlessList(null, context)
    model.logger.log(context, ApiCallsRef::class.java, "Api method $methodName failed: $error")
}

/** Reloads the shown list from the stored numbers on IO (ViewModelStartup, offline calling). */
internal fun viewModelStartup(model: OfflineCallingViewModel, context: Context) {
    CoroutineScope(Dispatchers.IO).launch { offlineCallingLoadJob(context, model) }
}
