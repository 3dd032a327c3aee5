package app.tasks

import android.content.Context
import com.melnerio.model.ResultGetSubscriptions
import com.melnerio.ui.Welcome
import com.melnerio.ui.viewmodels.InAppPurchaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * The coroutine bodies that inAppPurchaseRestoreJob runs for getSubscriptionsAndOrders, in the
 * forms that job calls them.
 */

/**
 * The catch block (OperationErrorHandler kind 0): shows the connection problem, logs the failed
 * method and reports it to the server.
 */
internal fun subscriptionsErrorHandler(model: InAppPurchaseViewModel, context: Context, action: String, error: Throwable) {
    @Suppress("UNCHECKED_CAST")
    CoroutineScope(Dispatchers.Main).launch(block = InternetProblemToastJob(context, null) as suspend CoroutineScope.() -> Unit)
    model.logger.writeLog(context, Welcome::class.java, "OnError called for method $action error ${error.message}")
    model.apiCalls.logLoginFailure(context, action, error.message!!)
}
