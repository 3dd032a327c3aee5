package app.tasks

import app.auth.ui.ErrorHandlerCoroutine
import bh.q_2
import com.melnerio.ui.viewmodels.SendOneTimePasswordViewModel
import we.e0_2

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
