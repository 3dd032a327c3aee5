package app.auth.ui

import com.melnerio.model.RequestGeneral

/**
 * Same login call as fetchGeneral, with the same arguments.
 */
private suspend fun SocialLoginActivity.retryGeneral(request: RequestGeneral) {
    retrofitInterface.login(getApiPreference(), usefulHelper.getApiPath(currentActivity), request)
}
