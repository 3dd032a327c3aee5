package app.tasks

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.melnerio.model.GetSubscriptionsOrder
import com.melnerio.ui.viewmodels.WelcomeViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The answer of getSubscriptionsAndOrders: "has_pin" is saved as settings.has_pin, a
 * "pending_order" with an order id as settings.pending_order; any other answer (a pending order
 * without id included) caches the welcome buttons for 30 minutes. The status (with the pending
 * order id) is then posted on tokenLiveData.
 */
internal fun subscriptionsResultHandler(context: Context, viewModel: WelcomeViewModel): suspend (GetSubscriptionsOrder?) -> Unit =
    { result ->
        val status = result!!.status
        val pendingOrder = result.pendingOrder
        if (status == "has_pin") {
            context.getSharedPreferences("settings", 0).edit().putBoolean("has_pin", true).apply()
            viewModel.viewModelScope.launch { viewModel.tokenLiveData.value = Pair(status, null) }
        } else if (status == "pending_order" && !pendingOrder.isNullOrEmpty()) {
            context.getSharedPreferences("settings", 0).edit().putString("pending_order", pendingOrder).apply()
            viewModel.viewModelScope.launch { viewModel.tokenLiveData.value = Pair(status, pendingOrder) }
        } else {
            val expiryTime = System.currentTimeMillis() + 1800000
            context.getSharedPreferences("welcome_buttons", 0).edit()
                .putString("welcome_buttons_list", Gson().toJson(result.buttons))
                .putLong("welcome_buttons_date", expiryTime)
                .apply()
            viewModel.viewModelScope.launch { viewModel.tokenLiveData.value = Pair(status!!, null) }
        }
    }

/**
 * The catch block of the welcome requests, in the form loadSubscriptionsAndOrders calls it: the
 * welcome kind of OperationErrorHandler.
 */
@Suppress("UNCHECKED_CAST")
internal fun OperationErrorHandler(viewModel: WelcomeViewModel, context: Context, action: String): suspend FlowCollector<Nothing>.(Throwable) -> Unit =
    OperationErrorHandler(viewModel, context, action, null, 3) as suspend FlowCollector<Nothing>.(Throwable) -> Unit
