/*
 * Deletes a pinless number by id, passes each response to addPinlessHandler and sends failures to
 * errorHandlerAM, after running the view model startup step.
 */
package app.tasks

import android.content.Context
import com.melnerio.ui.viewmodels.OfflineCallingViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

suspend fun offlineCallingLoad(model: OfflineCallingViewModel, pinlessId: String, context: Context, methodName: String) {
    val myNumber = model.apiCallsRef.deletePinlessNumber(context,pinlessId)
    myNumber?.onEach {
        addPinlessHandler(model, it, context, methodName)
    }?.catch {
        errorHandlerAM(model,context,methodName, it)
    }
        ?.onStart {
            // This runs before the delete flow starts; because it sits below catch, an exception
            // thrown here is not handled by errorHandlerAM.
            viewModelStartup(model, context)
        }?.collect()
}
