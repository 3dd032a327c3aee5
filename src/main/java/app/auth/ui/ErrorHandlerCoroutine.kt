/*
 * Error handlers for the app's network requests, with one resumeWithError extension per caller
 * type: SocialLoginActivity, several view models and CountryPrefixWorker. Factory functions either
 * return a catch lambda of type suspend FlowCollector<Nothing>.(Throwable) -> Unit or take the
 * error directly, and they pass that error and the given Context to the matching handler. Handlers
 * log through logger. Some also report through apiCalls.logLoginFailure, show a dialog through
 * ManageUI, or launch a poster coroutine in viewModelScope. The activity handler shares the
 * firstRun flag and googleSignInDialog with socialAuth.
 */
package app.auth.ui

import kotlinx.coroutines.CoroutineScope
import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.auth.ui.SocialLoginActivity.firstRun
import app.auth.ui.SocialLoginActivity.googleSignInDialog
import com.globotel123.ui.R
import com.melnerio.managers.ManageUI
import com.melnerio.retrofit.ApiCallsRef
import com.melnerio.ui.CreateAccount
import com.melnerio.ui.viewmodels.AddNewPinlessViewModel
import com.melnerio.ui.viewmodels.CreateAccountViewModel
import com.melnerio.ui.viewmodels.CurrenciesListViewModel
import com.melnerio.ui.viewmodels.ForgotPasswordViewModel
import com.melnerio.ui.viewmodels.LoginViewModel
import com.melnerio.ui.viewmodels.SendOneTimePasswordViewModel
import com.melnerio.workers.CountryPrefixWorker
import app.tasks.AddPinlessErrorPoster
import app.tasks.CreateAccountErrorPoster
import app.tasks.InternalErrorPoster
import app.tasks.ShowSocialLoginError
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Runs when a social login call fails. The first call after firstRun is set only clears that flag
 * and reports nothing. Later calls close the Google sign-in dialog, show the connection-problem
 * dialog and log the failure under fromMethod. googleButtonSetUp is cleared in both cases.
 */
internal fun SocialLoginActivity.resumeWithError(error: Throwable, fromMethod: String) {
    googleButtonSetUp = false

    if (firstRun) {
        firstRun = false
    } else {
        val dialog = googleSignInDialog
        // The dialog is read once into a local so the null check holds, and it is not cancelled
        // while the activity is finishing.
        if (dialog != null && dialog.isShowing && !this.isFinishing) {
            dialog.cancel()
        }
        ManageUI.showCustomDialog(
            manageUI,
            this,
            getString(R.string.no_internet_msg),
            getString(R.string.internet_connection_problems_login),
            null,
            false,
            false,
            null,
            true,
            null
        )
        // The Throwable's description stands in when it has no message.
        apiCalls.logLoginFailure(currentActivity, fromMethod, error.message ?: error.toString())
        Log.d("LOGIN", "LOGIN ERROR $error FOR METHOD $fromMethod")
        logger.writeLog(this, SocialLoginActivity::class.java, "OnError called for $fromMethod with error $error")
    }
}

/**
 * Launches AddPinlessErrorPoster in viewModelScope, pushes the
 * oc_cannot_save_number_unknown_response event, then logs; the launched block is cancelled along
 * with the view model's scope.
 */
private fun AddNewPinlessViewModel.resumeWithError(error: Throwable, context: Context) {
    viewModelScope.launch(block = AddPinlessErrorPoster(this, error, null) as suspend CoroutineScope.() -> Unit)
    gtm.pushSimpleEvent(context, "oc_cannot_save_number_unknown_response")
    logger.writeLog(context, ApiCallsRef::class.java, "OnError called for method addPinlessNumber with error $error.message")
}

/**
 * Unlike the activity handler, a null message reaches logLoginFailure as the text "null", because
 * toString is applied to the nullable message.
 */
private fun CreateAccountViewModel.resumeWithError(error: Throwable, context: Context) {
    viewModelScope.launch { CreateAccountErrorPoster() }
    apiCalls.logLoginFailure(context, "createAccount", error.message.toString())
    logger.writeLog(context, CreateAccount::class.java, "createAccount error: ${error.message}")
}

/**
 * Currency errors are only logged; no UI is shown.
 */
private fun CurrenciesListViewModel.resumeWithError(error: Throwable, context: Context) {
    logger.writeLog(context, CurrenciesListViewModel::class.java, "Error getting currencies:) $error")
}

/** The catch block of the currencies request (LoadCurrencies): the failure is only logged. */
internal fun ErrorHandlerCoroutine(viewModel: CurrenciesListViewModel, context: Context): suspend kotlinx.coroutines.flow.FlowCollector<Nothing>.(Throwable) -> Unit =
    { error -> viewModel.resumeWithError(error, context) }

/**
 * Logs first, then launches InternalErrorPoster in viewModelScope.
 */
private fun ForgotPasswordViewModel.resumeWithError(error: Throwable, context: Context) {
    logger.writeLog(context, ForgotPasswordViewModel::class.java, "OnError called for method resetPassword,with error ${error.message}")
    viewModelScope.launch(block = InternalErrorPoster(this, context, null) as suspend CoroutineScope.() -> Unit)
}

/** The catch block of the resetPassword request (ForgotPasswordRequest). */
internal fun onErrorHandlerCoroutineForgotPassword(context: Context, viewModel: ForgotPasswordViewModel, error: Throwable) =
    viewModel.resumeWithError(error, context)

/**
 * Shows the failure dialog and reports the error under "authenticate". The cast requires context
 * to be an Activity; otherwise a ClassCastException is thrown before anything is logged.
 */
internal fun LoginViewModel.resumeWithError(error: Throwable, context: Context) {
    ManageUI.showCustomDialog(
        manageUI,
        context as Activity,
        context.getString(R.string.failed),
        context.getString(R.string.internet_connection_problems_login),
        null,
        false,
        false,
        null,
        true,
        null
    )
    // The error's description stands in when it has no message.
    apiCalls.logLoginFailure(context, "authenticate", error.message ?: error.toString())
    logger.writeLog(context, SocialLoginActivity::class.java, "OnError called for authenticate with error $error")
}

/**
 * Launches ShowSocialLoginError in viewModelScope, then logs the one-time-password error.
 */
private fun SendOneTimePasswordViewModel.resumeWithError(error: Throwable, context: Context) {
    viewModelScope.launch(block = ShowSocialLoginError(this, context, null) as suspend CoroutineScope.() -> Unit)
    logger.writeLog(context, SendOneTimePasswordViewModel::class.java, "OnError called for method sendOneTimePassword,with error ${error.message}")
}

/**
 * Only logs, and does so under ApiCallsRef rather than the worker's own class.
 */
private fun CountryPrefixWorker.resumeWithError(error: Throwable, context: Context) {
    logger.writeLog(context, ApiCallsRef::class.java, "OnError called for method getAllCountryCodes,with error $error.message")
}

/** The catch block of the createAccount request (CreateAccountLambda, kind 2). */
internal fun ErrorHandlerCoroutine(viewModel: CreateAccountViewModel, context: Context, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int): suspend kotlinx.coroutines.flow.FlowCollector<Nothing>.(Throwable) -> Unit =
    { error -> viewModel.resumeWithError(error, context) }

/** The catch block of the generateOneTimePassword request (SendOneTimePasswordLambda, kind 6). */
internal fun ErrorHandlerCoroutine(viewModel: SendOneTimePasswordViewModel, context: Context, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int): suspend kotlinx.coroutines.flow.FlowCollector<Nothing>.(Throwable) -> Unit =
    { error -> viewModel.resumeWithError(error, context) }

/** The catch block of the addPinlessNumber request (AddNewPinlessRequest). */
internal fun onErrorHandlerCoroutineAddNewPinless(context: Context, viewModel: AddNewPinlessViewModel, error: Throwable) =
    viewModel.resumeWithError(error, context)
