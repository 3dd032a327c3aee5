package app.tasks

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.globotel123.ui.R
import com.melnerio.model.ResultGetOrderStatus
import com.melnerio.ui.OrderStatus
import com.melnerio.ui.viewmodels.OrderStatusViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Each answer of getOrderStatus is posted on statusLiveData, in the view model's scope. */
internal fun orderStatusTransform(viewModel: OrderStatusViewModel): suspend (ResultGetOrderStatus?) -> Unit =
    { status -> viewModel.viewModelScope.launch { viewModel.statusLiveData.value = status } }

/**
 * The catch block of getOrderStatus: shows the connection problem, reports the failed method to
 * the server and logs it.
 */
internal fun OperationErrorHandler(context: Context, viewModel: OrderStatusViewModel, action: String): suspend FlowCollector<Nothing>.(Throwable) -> Unit =
    { error ->
        CoroutineScope(Dispatchers.Main).launch {
            Toast.makeText(context, context.getString(R.string.internet_connection_problems), Toast.LENGTH_LONG).show()
        }
        viewModel.apiCalls.logLoginFailure(context, action, error.message.toString())
        viewModel.logger.writeLog(context, OrderStatus::class.java, "OnError called for method $action , error:  $error.message")
    }
