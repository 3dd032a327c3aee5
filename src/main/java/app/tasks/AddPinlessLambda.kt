package app.tasks

import com.melnerio.ui.viewmodels.AddNewPinlessViewModel

/**
 * The lookup result is passed straight to lookupResult, including a null.
 */
suspend fun addPinlessLambda(vm: AddNewPinlessViewModel, pin: String) {
    vm.lookupResult.j(vm.repository.lookupCountry(pin))
}
