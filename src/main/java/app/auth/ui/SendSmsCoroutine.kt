/*
 * Looks up the contact name for phoneNumber through the SmsViewModel.
 */
package app.auth.ui

import com.melnerio.ui.viewmodels.SmsViewModel

suspend fun ComposeSmsActivityBase.sendSms(): String? {
    return (viewModel.value as SmsViewModel).loadContactName(hostActivity, phoneNumber)
}
