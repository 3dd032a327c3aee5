package app.auth.ui

import com.melnerio.model.RequestGeneral

/**
 * Sends the login request with the stored API preference and the path for currentActivity.
 */
private suspend fun SocialLoginActivity.fetchGeneral(request: RequestGeneral) {
    retrofitInterface.login(
        getApiPreference(),
        usefulHelper.getApiPath(currentActivity),
        request
    )
}
