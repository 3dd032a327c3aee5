package app.tasks

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.melnerio.ui.viewmodels.AddNewPinlessViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

suspend fun addNewPinlessRequest(model: AddNewPinlessViewModel, inputNumber: String, context: Context, coroutineScope: CoroutineScope) {
    val myNumber = model.apiCallsRef.addPinlessNumber(context, inputNumber)
    myNumber?.onEach {
        coroutineScope.pinlessNumberSave(model, context)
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
