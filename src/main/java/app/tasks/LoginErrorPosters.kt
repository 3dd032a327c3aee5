/*
 * Posts a failure straight to a view model's LiveData from the error path, as an extension so the
 * view model is its receiver.
 */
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

/**
 * A failed createAccount request: the pair (false, no answer), which CreateAccount shows as the
 * internal error in its general slot and hides the spinner.
 */
fun CreateAccountViewModel.CreateAccountErrorPoster() {
    // Setting value must happen on the main thread; active observers get the pair before this
    // returns.
    resultLiveData.value = Pair(false, null)
}
