/*
 * Sends a "createAccount" request built from the given clips. When the API returns a flow, it goes
 * to e0_2.D with a CreateAccountHandler, that result goes to q_2 with an ErrorHandlerCoroutine,
 * and that result goes to e0_2.l.
 */
package app.tasks

import android.content.Context
import app.auth.ui.ErrorHandlerCoroutine
import bh.q_2
import com.melnerio.model.RequestGeneral
import com.melnerio.ui.viewmodels.CreateAccountViewModel
import we.e0_2

suspend fun createAccountLambda(clips: ArrayList<Any>, vm: CreateAccountViewModel, ctx: Context) {
    val request = RequestGeneral("createAccount", clips)
    val flow = vm.apiCallsRef.createAccountRequest(request, ctx)
    // A null flow from createAccountRequest ends the call with nothing passed on.
    flow?.let { s ->
        val transformed = e0_2.D(s, CreateAccountHandler(ctx, vm))
        // The trailing id selects which handler body runs
        val caught = q_2(transformed, ErrorHandlerCoroutine(vm, ctx, null, 2))
        e0_2.l(caught)
    }
}
