/*
 * Routes an authentication response by its status string: each branch records what it needs on the
 * view model, then launches a follow-up block in the view model's scope. A null response is only
 * logged, and the call returns without launching anything. The successful and no-pin branches save
 * the response with a pin flag and refresh the session. The multiple-numbers branch copies the
 * entered credentials onto the response before handing it on.
 */
package app.tasks

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.melnerio.model.AuthenticationInfo
import com.melnerio.model.SocialAccountInfo
import com.melnerio.ui.viewmodels.LoginViewModel
import kotlinx.coroutines.launch
import com.melnerio.ui.viewmodels.LoginViewModel as LogTag

suspend fun authResultCoroutine(
    model: LoginViewModel,
    context: Context,
    userName: String,
    userPassword: String,
    accounts: SocialAccountInfo,
    note: AuthenticationInfo?
) {
    if (note == null) {
        model.logger.log(
            context,
            LogTag::class.java,
            "OnError called for authenticate with error. Response is null in LoginViewModel"
        )
        return
    }

    when (note.status) {
        "successful" -> {
            // The flag is set before saveAuthenticationInfo so the saved copy carries it.
            note.hasPin = true
            model.saveAuthenticationInfo(context, note)
            model.apiCalls.loadAccount(context)
            // Provisioning info and the session token are copied onto baseClass before the session
            // refresh runs.
            model.baseClass.provisioningInfo = note.provisioningInfo
            model.baseClass.sessionToken = note.sessionToken
            model.apiCalls.refreshSession(context, null)
            val bundle = Bundle()
            bundle.putString("storeId", note.storeId)
            model.analytics.logEvent(context, bundle, "AccountLogin")
            model.viewModelScope.launch(block = afterLogin(model))
        }
        "no_pin" -> {
            note.hasPin = false
            model.saveAuthenticationInfo(context, note)
            // Expiry for the cached welcome buttons: now plus 30 * 60 * 1000 = 1,800,000 ms, which
            // is thirty minutes.
            val timestamp = System.currentTimeMillis() + 30 * 60 * 1000
            val prefs = context.getSharedPreferences("welcome_buttons", 0)
            val editor = prefs.edit()
            // The buttons are stored as Gson JSON under one key and their expiry under another;
            // apply writes them asynchronously.
            editor.putString("welcome_buttons_list", Gson().toJson(note.welcomeButtons))
            editor.putLong("welcome_buttons_date", timestamp)
            editor.apply()
            model.apiCalls.refreshSession(context, null)
            model.viewModelScope.launch(block = noPinLogin(model, note))
        }
        "auth_failed" -> model.viewModelScope.launch(block = authFailed(model, note))
        "create_new_account" -> model.viewModelScope.launch(block = createAccount(model, accounts))
        "multiple_numbers" -> {
            // The multiple-numbers follow-up sees the credentials the user typed because they are
            // set on the response here.
            note.userName = userName
            note.setPassword(userPassword)
            model.viewModelScope.launch(block = multipleNumbers(model, note))
        }
        else -> model.viewModelScope.launch(block = unknownStatus(model, note))
    }
}

// Instance form of GtmUtils' static event log, as this package's tasks call it on their injected
// GtmUtils.
fun app.analytics2.GtmUtils.logEvent(context: Context, bundle: Bundle, name: String) =
    app.analytics2.GtmUtils.logEvent(context, bundle, name)
