@file:Suppress("FunctionName")

package app.tasks

import android.content.Context
import com.globotel123.ui.R
import com.melnerio.ui.viewmodels.AddNewPinlessViewModel
import com.melnerio.ui.viewmodels.CreateAccountViewModel
import com.melnerio.ui.viewmodels.ForgotPasswordViewModel
import com.melnerio.ui.viewmodels.SendOneTimePasswordViewModel

/*
 * The error blocks that ErrorHandlerCoroutine launches on each view model's viewModelScope (the
 * main thread), in the form it calls them: each puts the failure on the LiveData its screen
 * observes.
 */

/** Ends the add-pinless flow with the failure pair (false, error message); the message must be set. */
fun AddNewPinlessViewModel.AddPinlessErrorPoster(error: Throwable) {
    resultLiveData.value = Pair(false, error.message!!)
}

/**
 * A failed createAccount request: the pair (false, no answer), which CreateAccount shows as the
 * internal error in its general slot and hides the spinner.
 */
fun CreateAccountViewModel.CreateAccountErrorPoster() {
    resultLiveData.value = Pair(false, null)
}

/** Shows the localized internal-error text through the password-reset message. */
fun ForgotPasswordViewModel.InternalErrorPoster(context: Context) {
    message.value = context.getString(R.string.internal_error)
}

/** Reports a failed one-time-password request as (false, the social login error text). */
fun SendOneTimePasswordViewModel.ShowSocialLoginError(context: Context) {
    resultLiveData.value = Pair(false, context.getString(R.string.social_login_error))
}
