/*
 * Sends the login request through interfaceApi.login with the API preference and session path,
 * returning the raw Retrofit response.
 */
package app.auth.ui

import app.core.AppSessionHelper
import com.melnerio.model.AuthenticationInfo
import com.melnerio.model.RequestGeneral
import retrofit2.Response

internal suspend fun SocialLoginActivity.fetchGeneral(request: RequestGeneral): Response<AuthenticationInfo> {
    return interfaceApi.login(
        getApiPreference(),
        AppSessionHelper.getApiPath(currentActivity),
        request
    )
}
