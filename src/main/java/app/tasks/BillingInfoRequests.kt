/*
 * Each launcher starts one coroutine in viewModelScope, calls apiCalls with its own context, and
 * sets the result on a LiveData; the job is cancelled when the view model is cleared.
 */
package app.tasks

import androidx.lifecycle.viewModelScope
import com.melnerio.ui.viewmodels.BillingInfoViewModel
import kotlinx.coroutines.launch

/**
 * The server calls of the billing form, in the view model's scope: each answer is posted on the
 * LiveData the screen observes (null when the request failed).
 */
fun loadBalance(viewModel: BillingInfoViewModel) {
    val apiCalls = viewModel.apiCalls
    viewModel.viewModelScope.launch {
        // Setting value directly relies on viewModelScope running on the main thread.
        viewModel.balance.value = apiCalls.getBalance(apiCalls.context)
    }
}

fun submitBillingInfo(viewModel: BillingInfoViewModel, email: String, password: String, msisdn: String, sipCountry: String?) {
    val apiCalls = viewModel.apiCalls
    viewModel.viewModelScope.launch {
        viewModel.billingInfoData.value = apiCalls.addBillingInfo(apiCalls.context, email, password, msisdn, sipCountry)
    }
}
