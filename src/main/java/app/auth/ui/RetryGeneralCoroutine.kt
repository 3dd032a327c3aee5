/*
 * Repeats the same login call and discards the response.
 */
package app.auth.ui

import app.core.AppSessionHelper
import com.melnerio.model.RequestGeneral

private suspend fun SocialLoginActivity.retryGeneral(request: RequestGeneral) {
    interfaceApi.login(getApiPreference(), AppSessionHelper.getApiPath(currentActivity), request)
}
