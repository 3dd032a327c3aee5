package app.tasks

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.melnerio.ui.viewmodels.AddNewPinlessViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import app.auth.ui.onErrorHandlerCoroutineAddNewPinless
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

suspend fun addNewPinlessRequest(model: AddNewPinlessViewModel, inputNumber: String, context: Context, coroutineScope: CoroutineScope) {
    val myNumber = model.apiCallsRef.addPinlessNumber(context, inputNumber)
    myNumber?.onEach {
        coroutineScope.pinlessNumberSave(model, context, it)
    }?.catch {
        onErrorHandlerCoroutineAddNewPinless(context, model, it)
    }?.collect()
        ?: withContext(Dispatchers.Main) {
            showPinlessLoginError(model, context)
        }.also {
            model.viewModelScope.launch {
                resetPinlessState(model)
            }
        }
}

/**
 * The add-pinless request started from the save button (ClickHandler, AddNewPinless): runs
 * addNewPinlessRequest for the number on the scope it was launched in.
 */
class AddNewPinlessRequest(
    private val model: AddNewPinlessViewModel,
    private val inputNumber: String,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = addNewPinlessRequest(model, inputNumber, context, scope)
}

/** Each answer of the add request: stored and reported by PinlessNumberSaveTask. */
internal suspend fun CoroutineScope.pinlessNumberSave(model: AddNewPinlessViewModel, context: Context, answer: Any?) {
    @Suppress("UNCHECKED_CAST")
    (PinlessNumberSaveTask(model, context, this, null) as suspend (Any?) -> Unit).invoke(answer)
}

/** Clears the add state once no request could be sent (ResetPinlessStateTask). */
internal suspend fun CoroutineScope.resetPinlessState(model: AddNewPinlessViewModel) {
    @Suppress("UNCHECKED_CAST")
    (ResetPinlessStateTask(model, null) as suspend CoroutineScope.() -> Unit).invoke(this)
}
