package app.auth.ui

/**
 * Returns the contact name found for phoneNumber, or null when none is found.
 */
suspend fun ComposeSmsActivityBase.sendSms(): String? {
    return viewModel.findContactName(hostActivity, phoneNumber)
}
