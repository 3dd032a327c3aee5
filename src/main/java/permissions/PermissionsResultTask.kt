/*
 * Turns the contacts permission result into one Boolean posted to the view model; the picker and
 * continuation arguments are not kept.
 */
package permissions

import android.content.pm.PackageManager
import com.melnerio.ui.contact.ContactsPicker
import com.melnerio.ui.contact.ContactsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The contacts picker's answer to the READ_CONTACTS request (request code 1), launched on the IO
 * dispatcher: posts whether it was granted on permissionState, whose observer in the contacts list
 * hides the rationale and loads the contacts, or keeps the rationale shown.
 */
class PermissionsResultTask(
    private val grantResults: IntArray,
    private val viewModel: ContactsViewModel,
    @Suppress("UNUSED_PARAMETER") picker: ContactsPicker,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An empty result array, as when the request is interrupted, counts as denied; only the
        // first entry is read.
        val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        // postValue rather than setValue, because this runs off the main thread.
        viewModel.permissionState.postValue(granted)
    }
}
