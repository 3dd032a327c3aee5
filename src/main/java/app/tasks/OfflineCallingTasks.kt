package app.tasks

import android.content.Context
import com.melnerio.model.ContactClass
import com.melnerio.model.SpeedDialClass
import com.melnerio.ui.viewmodels.OfflineCallingConfirmationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the stored speed dials for the offline calling confirmation, on the IO dispatcher.
 */
class RefreshSpeedDials(private val viewModel: OfflineCallingConfirmationViewModel) {
    suspend fun run(): List<SpeedDialClass>? = withContext(Dispatchers.IO) {
        viewModel.contactRepository.getSpeedDials()
    }
}

/**
 * Saves a placed offline call in the call log. A contact without a valid id (<= 0) takes the
 * speed dial name of the number, else the given name, and its id is reset before the save.
 */
class SaveOfflineCall(
    private val contact: ContactClass?,
    private val viewModel: OfflineCallingConfirmationViewModel,
    private val number: String,
    private val context: Context,
    private val name: String?,
    private val callType: Int,
    private val timeStamp: Long,
    private val duration: Int,
    private val accessNumber: String
) {
    suspend fun run() {
        // contact must be non-null.
        if (contact!!.contactId <= 0) {
            contact.name = viewModel.lookupSpeedDialName(number, context) ?: name
            contact.resetContactId()
        }
        viewModel.contactRepository.saveCallLog(
            number,
            contact.name,
            contact.contactId.toString(),
            callType,
            timeStamp,
            duration,
            context,
            accessNumber
        )
    }
}
