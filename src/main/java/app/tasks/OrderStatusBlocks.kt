package app.tasks

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.melnerio.model.ResultGetOrderStatus
import com.melnerio.ui.viewmodels.OrderStatusViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Each answer of getOrderStatus is posted on statusLiveData, in the view model's scope. */
internal fun orderStatusTransform(viewModel: OrderStatusViewModel): suspend (ResultGetOrderStatus?) -> Unit =
    { status -> viewModel.viewModelScope.launch { viewModel.statusLiveData.value = status } }

/**
 * The catch block of getOrderStatus, in the form orderStatusLoader calls it: OperationErrorHandler's
 * order-status kind.
 */
@Suppress("UNCHECKED_CAST")
internal fun OperationErrorHandler(context: Context, viewModel: OrderStatusViewModel, action: String): suspend FlowCollector<Nothing>.(Throwable) -> Unit =
    OperationErrorHandler(context, viewModel, action, null) as suspend FlowCollector<Nothing>.(Throwable) -> Unit
