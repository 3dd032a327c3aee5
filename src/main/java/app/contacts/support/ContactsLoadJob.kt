/*
 * Loads the full contact list, then hands it to SaveContactsCoroutine in the view model's scope.
 * The save is therefore cancelled when the view model is cleared, and this function does not wait
 * for it.
 */
package app.contacts.support

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.melnerio.ui.contact.ContactsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun contactsLoadJob(viewModel: ContactsViewModel, context: Context?) {
    // A null context throws here.
    val contacts = viewModel.repository.getFullContactsList(context!!)
    viewModel.viewModelScope.launch(
        block = SaveContactsCoroutine(viewModel, contacts as ArrayList<*>, null) as suspend CoroutineScope.() -> Unit
    )
}
