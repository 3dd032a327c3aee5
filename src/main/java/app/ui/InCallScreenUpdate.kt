/*
 * Pushes the call screen's number, contact details, request code and session into its view model.
 */
package app.ui

import com.melnerio.ui.InCallScreen

suspend fun InCallScreen.inCallScreenUpdate(requestCode: Int, startTime: Long)
{
        viewModel.update(
            phoneNumber = phoneNumber,
            contactName = contactInfo?.name,
            contactImage = contactInfo?.contactId?.toString(),
            requestCode = requestCode,
            sessionId = sessionId.toLong(),
            startTime =  startTime.toInt(),
            context = this@inCallScreenUpdate,

        )


}
