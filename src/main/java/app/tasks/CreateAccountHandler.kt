/*
 * Finishes account creation from the server's answer. A null answer or any status other than
 * "successful" is logged and handed to the failure job. Otherwise the session fields go into the
 * "settings" preferences, the welcome buttons are cached as JSON with an expiry stamp, the
 * notification token is saved through apiCallsRef, and the success job is launched.
 * CreateAccountHandler adapts this to an untyped answer, and the two job helpers shape the jobs
 * for viewModelScope.launch.
 */
package app.tasks

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.core.AppSessionHelper
import app.logging.Logger2
import com.google.gson.Gson
import com.melnerio.model.ResultCreateAccount
import com.melnerio.ui.CreateAccount
import com.melnerio.ui.viewmodels.CreateAccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun createAccountHandler(
    context: Context,
    viewModel: CreateAccountViewModel,
    response: ResultCreateAccount?
) {
    // The status check is exact and case-sensitive. On failure no preferences are written, and the
    // possibly null response still goes to the failure job.
    if (response == null || response.status != "successful") {
        Logger2.log(context, CreateAccount::class.java, "createAccountCreate account : Fail")
        viewModel.viewModelScope.launch(block = CreateAccountFailureJob(viewModel, response))
        return
    }
    // Mode 0 is Context.MODE_PRIVATE. apply() writes to disk asynchronously, so the success job
    // may start before the file is written, though reads through the same preferences instance
    // already see the values.
    val sharedPreferences = context.getSharedPreferences("settings", 0)
    val settingsEditor = sharedPreferences.edit()
    settingsEditor.putString("store_name", response.storeName)
    settingsEditor.putString("session_token", response.sessionToken)
    settingsEditor.putBoolean("has_pin", false)
    settingsEditor.putString("customer_id", response.customerId)
    // The store the account was created in (the id the request sent).
    settingsEditor.putString("store_id", AppSessionHelper.getStoreId(context))
    settingsEditor.apply()
    // 1,800,000 ms is 30 minutes, so a call at 1,000,000,000,000 stores 1,000,001,800,000 as the
    // buttons' expiry.
    val welcomeButtonsDate = System.currentTimeMillis() + 1800000
    val welcomePrefs = context.getSharedPreferences("welcome_buttons", 0)
    val welcomeEditor = welcomePrefs.edit()
    welcomeEditor.putString("welcome_buttons_list", Gson().toJson(response.buttons))
    welcomeEditor.putLong("welcome_buttons_date", welcomeButtonsDate)
    welcomeEditor.apply()
    viewModel.apiCallsRef.saveNotificationToken(context, null)
    Logger2.log(context, CreateAccount::class.java, "createAccountAccount created with success")
    viewModel.viewModelScope.launch(block = CreateAccountSuccessJob(viewModel, response))
}

/** The per-answer step of createAccountLambda: hands each server answer to createAccountHandler. */
internal class CreateAccountHandler(
    private val context: Context,
    private val viewModel: CreateAccountViewModel,
) : suspend (Any?) -> Unit {
    /**
     * An answer of any other non-null type makes the cast throw ClassCastException.
     */
    override suspend fun invoke(response: Any?) =
        createAccountHandler(context, viewModel, response as ResultCreateAccount?)
}

/**
 * Calls the three-argument form with a null third argument and casts the result to the block type
 * that launch expects.
 */
internal fun CreateAccountFailureJob(viewModel: CreateAccountViewModel, response: ResultCreateAccount?): suspend CoroutineScope.() -> Unit =
    CreateAccountFailureJob(viewModel, response, null) as suspend CoroutineScope.() -> Unit

internal fun CreateAccountSuccessJob(viewModel: CreateAccountViewModel, response: ResultCreateAccount?): suspend CoroutineScope.() -> Unit =
    CreateAccountSuccessJob(viewModel, response, null) as suspend CoroutineScope.() -> Unit
