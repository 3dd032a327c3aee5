/*
 * Adapts the offline-calling screen's coroutine steps to plain calls. The delete answer and its
 * failure both update the stored pinless list, and the startup reload runs ViewModelStartup's body
 * directly. OfflineCallingLoadJob lets that body start offlineCallingLoadJob as a launch lambda,
 * and each wrapper passes its arguments through unchanged.
 */
@file:Suppress("UNCHECKED_CAST")

package app.tasks

import android.content.Context
import com.melnerio.managers.ManageOfflineCalls
import com.melnerio.model.ResultAddPinlessNumber
import com.melnerio.retrofit.ApiCallsRef
import com.melnerio.ui.viewmodels.OfflineCallingViewModel
import kotlinx.coroutines.CoroutineScope

/*
 * The steps of offlineCallingLoad (a pinless number deleted from the OfflineCalling list), in the
 * forms it calls them: each is the compiled body of this package run through the coroutine
 * machinery.
 */

/** The server's answer replaces the stored pinless list (AddPinlessHandler). */
internal suspend fun addPinlessHandler(model: OfflineCallingViewModel, result: ResultAddPinlessNumber?, context: Context, methodName: String) =
    (AddPinlessHandler(model, context, methodName, null) as suspend (Any?) -> Unit).invoke(result)

/** A failed call shows the "unable to delete" toast, as a missing answer does. */
internal fun errorHandlerAM(model: OfflineCallingViewModel, context: Context, methodName: String, error: Throwable) {
    // A failure takes the same null path through updatePinlessList as a missing answer does.
    ManageOfflineCalls.updatePinlessList(null, context)
    // The error itself is kept only in this log line, tagged with the API class.
    model.logger.log(context, ApiCallsRef::class.java, "Api method $methodName failed: $error")
}

/** Reloads the shown list from the stored numbers on IO (ViewModelStartup, offline calling). */
internal fun viewModelStartup(model: OfflineCallingViewModel, context: Context) {
    // invokeSuspend is called directly, with Unit and no completion, so a non-suspending caller
    // can run the body.
    ViewModelStartup(model, context, null, 1).invokeSuspend(Unit)
}

/** offlineCallingLoadJob in the launch-lambda form that ViewModelStartup starts; the continuation may be null. */
class OfflineCallingLoadJob(
    private val context: Context,
    private val model: OfflineCallingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the job runs in whatever coroutine invokes this.
     */
    override suspend fun invoke(scope: CoroutineScope) = offlineCallingLoadJob(context, model)
}
