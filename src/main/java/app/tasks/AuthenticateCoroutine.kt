/*
 * Builds the authentication request for the sign-in type, stores the resulting flow in the shared
 * response holder, then collects it. Apple sends authenticateSession. Email, Google and Facebook
 * send authenticateWithPass with language "en", an app version record and the device id. Each
 * emitted response goes to authResultCoroutine and errors go to authenticateError. An unknown type
 * leaves the holder null and launches authenticateFailed.
 */
package app.tasks

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.globotel123.ui.R
import com.melnerio.model.AuthenticateInfo
import com.melnerio.model.AuthenticationInfo
import com.melnerio.model.RequestAuthenticate
import com.melnerio.model.RequestGeneral
import com.melnerio.model.SocialAccountInfo
import com.melnerio.ui.viewmodels.LoginViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

suspend fun authenticateCoroutine(
    response: Ref.ObjectRef<Flow<AuthenticationInfo?>?>,
    type: String,
    account: SocialAccountInfo,
    model: LoginViewModel,
    context: Context,
    account2: String,
    userPass: String,
    bearerToken: String,
    userName: String
) {
    response.element = when (type) {
        "auth_apple" -> {
            val params = ArrayList<Any>()
            // The request is a two-item list only when both userName and account2 are non-empty;
            // otherwise it wraps userName in a RequestAuthenticate.
            val action = if (userName.isNotEmpty() && account2.isNotEmpty()) {
                params.add(userName)
                params.add(account2)
                RequestGeneral("authenticateSession", params)
            } else {
                val request = RequestAuthenticate(userName)
                RequestGeneral("authenticateSession", request)
            }
            model.apiCalls.authenticateSession(bearerToken, action, context)
        }
        "auth_email" -> {
            val version = AuthenticateInfo(context.getString(R.string.app_name), model.deviceUtils.getVersionName(context), "android")
            val deviceId = model.deviceUtils.getDeviceId(context)
            val params = ArrayList<Any>()
            // The list is positional, holding account2, password, "en", version and device id, so
            // reordering it changes what each slot carries.
            params.add(account2)
            params.add(userPass)
            params.add("en")
            params.add(version)
            params.add(deviceId)
            val action = RequestGeneral("authenticateWithPass", params)
            model.apiCalls.authenticate(bearerToken, action, context)
        }
        "auth_google", "auth_facebook" -> {
            val version = AuthenticateInfo(context.getString(R.string.app_name), model.deviceUtils.getVersionName(context), "android")
            val deviceId = model.deviceUtils.getDeviceId(context)
            val params = ArrayList<Any>()
            // The social request keeps the same five leading slots as email, with empty strings
            // for account and password, then adds the account id, its encoded form and the access
            // token; the !! calls throw if the id or token is null.
            params.add("")
            params.add("")
            params.add("en")
            params.add(version)
            params.add(deviceId)
            params.add(account.accountId!!)
            params.add(model.deviceUtils.encodeAccountId(context, account.accountId))
            params.add(account.accessToken!!)
            val action = RequestGeneral("authenticateWithPass", params)
            model.apiCalls.authenticate(bearerToken, action, context)
        }
        else -> null
    }

    // Reads the holder back, so the flow assigned above is the one collected.
    val result = response.element
    if (result != null) {
        val success = result.onEach { authResultCoroutine(model, context, userName, userPass, account, it) }
            .catch(authenticateError(model, context))
        success.collect()
    } else {
        model.viewModelScope.launch(block = authenticateFailed(model))
    }
}
