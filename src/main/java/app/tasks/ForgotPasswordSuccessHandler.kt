package app.tasks

import android.content.Context
import com.melnerio.ui.viewmodels.ForgotPasswordViewModel

/**
 * The success step of the resetPassword request: ResetPasswordHandler logs the call and posts the
 * server's message (ForgotPasswordResultPoster) on the view model scope.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun forgotPasswordSuccessHandler(model: ForgotPasswordViewModel, context: Context, response: Any?) {
    (ResetPasswordHandler(model, context, null) as suspend (Any?) -> Any?).invoke(response)
}
