/*
 * Loads the order status for an IMEI. With a session token it collects the getOrderStatus flow,
 * handing each item to orderStatusTransform and errors to OperationErrorHandler.
 */
package app.tasks

import android.content.Context
import com.melnerio.ui.viewmodels.OrderStatusViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun orderStatusLoader(
    context: Context,
    viewModel: OrderStatusViewModel,
    imei: String
) {
    // Without a session token it returns before any API call.
    val sessionToken = viewModel.sessionManager.getSessionToken(context, null, false) ?: return
    val savedCalls = viewModel.apiCallsRef.getOrderStatus(context, sessionToken, imei)
    if (savedCalls != null) {
        val transform = savedCalls.onEach(orderStatusTransform(viewModel))
        val errorHandler = OperationErrorHandler(context, viewModel, "getOrderStatus")
        val catchFlow = transform.catch(errorHandler)
        catchFlow.collect()
    }
}
