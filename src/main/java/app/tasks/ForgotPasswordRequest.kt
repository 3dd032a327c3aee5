/*
 * Asks the API to reset the password for an email, hands each response to the success handler and
 * sends any thrown failure to the forgot-password error handler.
 */
package app.tasks

import android.content.Context
import app.auth.ui.onErrorHandlerCoroutineForgotPassword
import com.melnerio.ui.viewmodels.ForgotPasswordViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

suspend fun forgotPasswordRequest(model: ForgotPasswordViewModel, email: String, context: Context) {
    // If resetPassword returns null, the safe calls skip the whole chain and nothing is shown.
    val myNumber = model.apiCallsRef.resetPassword(context, email)
    myNumber?.onEach {
        // Each emitted response goes to the success handler, which posts the server's message.
        forgotPasswordSuccessHandler(model, context, it)
    }?.catch {
        // Because onEach sits upstream of catch, this also receives exceptions thrown by the
        // success handler.
        onErrorHandlerCoroutineForgotPassword(context, model, it)
    }?.collect()
}
