package app.tasks

import android.content.Context
import com.melnerio.ui.viewmodels.ForgotPasswordViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

suspend fun forgotPasswordRequest(model: ForgotPasswordViewModel, email: String, context: Context) {
    // With a null flow nothing runs and the user gets no feedback.
    val myNumber = model.apiCallsRef.resetPassword(context, email)
    myNumber?.onEach {
        // The emitted value is ignored; each emission just triggers the success handler.
        forgotPasswordSuccessHandler(model, context)
    }?.catch {
        onErrorHandlerCoroutineForgotPassword(context, model, it)
    }?.collect()
}
