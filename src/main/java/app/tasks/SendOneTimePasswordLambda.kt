package app.tasks

import app.auth.ui.ErrorHandlerCoroutine
import bh.q_2
import com.melnerio.ui.viewmodels.SendOneTimePasswordViewModel
import we.e0_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun sendOneTimePasswordLambda(
    vm: SendOneTimePasswordViewModel,
    context: android.content.Context,
    mCountryDialCode: String
) {
    val chk_in = vm.appSessionHelper.checkInternet(context)
    // Without internet the request is skipped with no error reported.
    if (!chk_in) return
    val strId = vm.appSessionHelper.getStoreId(context)
    val flow = vm.apiCallsRef.generateOneTimePassword(context, strId, mCountryDialCode)
    flow?.let { s ->
        val transformed = e0_2.D(s, SendOneTimePasswordTransform(vm, context))
        // The trailing id selects which handler body runs
        val caught = q_2(transformed, ErrorHandlerCoroutine(vm, context, null, 6))
        // Collecting starts the request; a null flow means nothing is sent.
        e0_2.l(caught)
    }
}

/**
 * The OTP request started from the send button (ClickHandler, SendOneTimePasswordScreen): runs
 * sendOneTimePasswordLambda for the given number.
 */
class SendOneTimePasswordLambda(
    private val vm: SendOneTimePasswordViewModel,
    private val context: android.content.Context,
    private val mCountryDialCode: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = sendOneTimePasswordLambda(vm, context, mCountryDialCode)
}

/**
 * The per-answer step of sendOneTimePasswordLambda: a "successful" answer posts (true, message)
 * (OneTimePasswordSentJob), any other answer, or none, posts (false, message)
 * (OneTimePasswordFailedJob), both from the view model scope.
 */
internal class SendOneTimePasswordTransform(
    private val vm: SendOneTimePasswordViewModel,
    @Suppress("UNUSED_PARAMETER") context: android.content.Context,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(answer: Any?) {
        val result = answer as com.melnerio.model.ResultGenerateOneTimePassword?
        val job = if (result?.status == "successful") OneTimePasswordSentJob(vm, result, null) else OneTimePasswordFailedJob(vm, result, null)
        @Suppress("UNCHECKED_CAST")
        vm.viewModelScope.launch(block = job as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}

/** The store id read through the view model's session helper, as the request above names it. */
private fun app.core.AppSessionHelper.getStoreId(context: android.content.Context): String = app.core.AppSessionHelper.getStoreId(context)
