@file:Suppress("UNCHECKED_CAST")

package app.tasks

import android.content.Context
import com.melnerio.model.ResultGetOrderStatus
import com.melnerio.ui.viewmodels.OrderStatusViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Each answer of getOrderStatus, in the form orderStatusLoader calls it (OrderStatusUpdateJob). */
internal fun orderStatusTransform(viewModel: OrderStatusViewModel): suspend (ResultGetOrderStatus?) -> Unit =
    OrderStatusUpdateJob(viewModel, null) as suspend (ResultGetOrderStatus?) -> Unit

/**
 * The catch block of getOrderStatus, in the form orderStatusLoader calls it: OperationErrorHandler's
 * order-status kind.
 */
internal fun OperationErrorHandler(context: Context, viewModel: OrderStatusViewModel, action: String): suspend FlowCollector<Nothing>.(Throwable) -> Unit =
    OperationErrorHandler(context, viewModel, action, null) as suspend FlowCollector<Nothing>.(Throwable) -> Unit
