/*
 * Builds the suspend block for a single login request, so a caller launches it once per attempt.
 * Exceptions are caught inside the block and sent to resumeWithError rather than to the launching
 * scope.
 */
package app.auth.ui

import android.provider.Settings
import app.core.AppSessionHelper
import com.globotel123.ui.R
import com.melnerio.model.AuthenticateInfo
import com.melnerio.model.RequestGeneral
import com.melnerio.model.SocialAccountInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The login coroutine that loginWithPassword launches, for example after a line was chosen on
 * MultipleLinesScreen. With a login token (Apple) it sends authenticateSession with the token and
 * the line; otherwise [method] with the line, the password, "en", the app info and the device id.
 * The answer goes through socialAuth like any social login; a failure shows the connection error.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AuthenticateWithPassBlock(
    loginToken: String,
    withToken: Boolean,
    username: String,
    password: String,
    activity: SocialLoginActivity,
    accountInfo: SocialAccountInfo,
    method: String,
    completion: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    try {
        // A new list is made on each run. The token branch sends two positional parameters and the
        // password branch sends five, each in the order it is added below.
        val params = ArrayList<Any>()
        val request = if (withToken) {
            params.add(loginToken)
            params.add(username)
            RequestGeneral("authenticateSession", params)
        } else {
            params.add(username)
            params.add(password)
            params.add("en")
            params.add(AuthenticateInfo(activity.getString(R.string.app_name), AppSessionHelper.getAppVersionName(activity), "android"))
            // A null ANDROID_ID is sent as an empty string, so the password request always carries
            // five parameters.
            params.add(Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID) ?: "")
            RequestGeneral(method, params)
        }
        // A response with no body goes to resumeWithError with the method name, the same path a
        // thrown exception takes, and never to socialAuth.
        val auth = activity.fetchGeneral(request).body()
        if (auth != null) {
            activity.socialAuth(auth, accountInfo, password, loginToken)
        } else {
            activity.resumeWithError(IllegalStateException("empty response"), method)
        }
    } catch (e: Exception) {
        activity.resumeWithError(e, method)
    }
}
