/*
 * Looks up contact details for a number and posts them to liveData, which postValue allows from
 * any thread.
 */
package app.tasks

import com.melnerio.ui.viewmodels.InCallScreenViewModel

internal suspend fun inCallFetcher(viewModel: InCallScreenViewModel, number: String) {
    viewModel.liveData.postValue(viewModel.repository.getContactDetailsByNumber(viewModel.context, number))
}
