/*
 * Loads the subscriptions and orders for a number. It reads the number's token, requests the flow,
 * passes each item to subscriptionsResultHandler and sends errors to OperationErrorHandler, tagged
 * with the operation name.
 */
package app.tasks

import android.content.Context
import com.melnerio.model.GetSubscriptionsOrder
import com.melnerio.retrofit.ApiCallsRef
import com.melnerio.ui.viewmodels.WelcomeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

suspend fun loadSubscriptionsAndOrders(viewModel: WelcomeViewModel, number: String, context: Context) {
    // A null token ends the function before any request is made, through the elvis return in the
    // call below.
    val encodedToken = viewModel.dataProvider.getToken(context, number, false)

    // getSubscriptions
    val getSubscriptionsOrder = viewModel.apiCalls.getSubscriptionsAndOrders(context,
        encodedToken ?: return
    )
    val message = "getSubscriptionsAndOrders"
    val getSubscriptionsErrorHandler = OperationErrorHandler(viewModel, context, message)

    var getSubscriptionsOrderFlow: Flow<GetSubscriptionsOrder?>? = null
    if (getSubscriptionsOrder != null) {
        getSubscriptionsOrderFlow = getSubscriptionsOrder
            .onEach(
                subscriptionsResultHandler(
                    context,
                    viewModel
                )
            )
            .catch(getSubscriptionsErrorHandler)
    }
    // Collecting with no action runs the onEach and catch chain; when the API gives a null flow,
    // the step is skipped without any error.
    if (getSubscriptionsOrderFlow != null) {
        getSubscriptionsOrderFlow.collect()
    }
}
