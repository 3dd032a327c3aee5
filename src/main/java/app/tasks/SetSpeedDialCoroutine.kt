/*
 * Saves one speed dial through the API and reacts to the answer. True reloads the speed dials on a
 * fresh IO scope and runs the success job on Main. Null runs the error job on IO.
 */
package app.tasks

import android.app.Activity
import app.logging.Logger2
import com.melnerio.model.SpeedDialClass
import com.melnerio.ui.SetSpeedDial
import com.melnerio.ui.viewmodels.SpeedDialViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun setSpeedDialCoroutine(
    viewModel: SpeedDialViewModel,
    name: String,
    number: String,
    phone: String,
    goToPlaceCall: Boolean,
    activity: Activity
) {
    try {
        val status = viewModel.apiCallsRef.setSpeedDial(
            SpeedDialClass(name, number, phone),
            viewModel.application
        )
        // A false status matches neither branch, so nothing further happens and no error job runs.
        if (status != null && status) {
            // This scope is not the view model's, so the reload is not awaited and is not
            // cancelled with the view model.
            CoroutineScope(Dispatchers.IO).launch(block = LoadSpeedDialsLambda(viewModel))
            withContext(Dispatchers.Main, SetSpeedDialSuccessJob(viewModel, name, number, phone, goToPlaceCall, activity))
        } else if (status == null) {
            withContext(Dispatchers.IO, SetSpeedDialErrorJob(viewModel, "setSpeedDial"))
        }
    } catch (e: Error) {
        // "$e.message" writes the error's string form followed by the literal text ".message"
        Logger2.log(
            viewModel.application,
            SetSpeedDial::class.java,
            "OnError called for method setSpeedDial with error:  $e.message"
        )
    }
}
