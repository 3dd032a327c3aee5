/*
 * Restores in-app purchases for one account. A session token is validated first. The
 * subscriptions-and-orders flow is then collected, with each result going to
 * InAppSubscriptionsHandler and any error going to OperationErrorHandler. When there is no token
 * or no flow, the function returns without doing anything.
 */
package app.tasks

import android.content.Context
import com.melnerio.ui.viewmodels.InAppPurchaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun inAppPurchaseRestoreJob(model: InAppPurchaseViewModel, account: String, context: Context) {
    val token = model.useful.validateSession(context, account, false) ?: return
    val subscriptionsFlow = model.apiCalls.getSubscriptionsAndOrders(context, token)
    if (subscriptionsFlow != null) {
        subscriptionsFlow
            .onEach(InAppSubscriptionsHandler(model, null) as suspend (com.melnerio.model.ResultGetSubscriptions?) -> Unit)
            .catch(OperationErrorHandler(model, context, "getSubscriptionsAndOrders", null, 0) as suspend kotlinx.coroutines.flow.FlowCollector<Nothing>.(Throwable) -> Unit)
            .collect()
    }
}
