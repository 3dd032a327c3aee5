package app.tasks

import com.melnerio.ui.viewmodels.AddNewPinlessViewModel

/**
 * The lookup result is passed straight to lookupResult, including a null.
 */
suspend fun addPinlessLambda(vm: AddNewPinlessViewModel, pin: String) {
    vm.lookupResult.setValue(vm.repository.lookupCountry(pin))
}

/**
 * The country lookup started on each change of the pinless number field (TextChangeWatcher):
 * runs addPinlessLambda for the typed text on the view model scope, in digits as the countries'
 * platform prefixes are (the field holds "+1 646-555-0142" once it is put in international form).
 */
class AddPinlessLambda(
    private val vm: AddNewPinlessViewModel,
    private val pin: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = addPinlessLambda(vm, com.melnerio.managers.ManageNumbers.normalizeNumber(pin))
}
