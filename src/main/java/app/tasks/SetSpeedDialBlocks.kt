/*
 * Adapts the speed dial screen's steps into the forms that setSpeedDialCoroutine and the list
 * reload use. These are a launchable class for the save or removal, a block for the list reload,
 * and the confirmation block run on Main. They also include the null-response log block run on IO
 * and a renamed call to the rates sync. The casts hold only while SpeedDialSaveJob and
 * SetSpeedDialErrorJob are suspend lambdas taking a scope.
 */
package app.tasks

import android.app.Activity
import android.content.Context
import com.melnerio.model.SpeedDialClass
import com.melnerio.ui.SetSpeedDial
import com.melnerio.ui.viewmodels.SpeedDialViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The speed dial save or removal as a coroutine body, which the speed dial screen launches on the
 * IO dispatcher: runs setSpeedDialCoroutine for the digit, name and number (remove is the removal
 * flag). The continuation argument is the unused slot of the launch-lambda form and may be null.
 */
class SetSpeedDialCoroutine(
    private val viewModel: SpeedDialViewModel,
    private val digit: String,
    private val name: String,
    private val number: String,
    private val remove: Boolean,
    private val activity: SetSpeedDial,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; the save runs in the coroutine that invokes this, so its dispatcher
     * comes from the launch.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        setSpeedDialCoroutine(viewModel, digit, name, number, remove, activity)
}

/** The reload of the speed dial list after a save, as the block that setSpeedDialCoroutine launches. */
internal fun LoadSpeedDialsLambda(viewModel: SpeedDialViewModel): suspend CoroutineScope.() -> Unit =
    { loadSpeedDialsLambda(viewModel) }

/** The saved/removed confirmation job (SpeedDialSaveJob) as the block that setSpeedDialCoroutine runs on Main. */
internal fun SetSpeedDialSuccessJob(
    viewModel: SpeedDialViewModel,
    digit: String,
    name: String,
    number: String,
    removed: Boolean,
    activity: Activity
): suspend CoroutineScope.() -> Unit =
    SpeedDialSaveJob(viewModel, digit, name, number, removed, activity, null) as suspend CoroutineScope.() -> Unit

/** The null-response logging job as the block that setSpeedDialCoroutine runs on IO. */
internal fun SetSpeedDialErrorJob(viewModel: SpeedDialViewModel, method: String): suspend CoroutineScope.() -> Unit =
    SetSpeedDialErrorJob(viewModel, method, null) as suspend CoroutineScope.() -> Unit

/** speedDialRatesSync under the name the list reload calls. */
internal suspend fun SpeedDialRatesSync(viewModel: SpeedDialViewModel, speedDials: Array<SpeedDialClass>, context: Context) =
    speedDialRatesSync(viewModel, speedDials, context)
