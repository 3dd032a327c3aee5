@file:Suppress("UNCHECKED_CAST")

package app.tasks

import android.content.Context
import com.melnerio.model.GetSubscriptionsOrder
import com.melnerio.ui.viewmodels.WelcomeViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Each answer of getSubscriptionsAndOrders, in the form loadSubscriptionsAndOrders calls it (SubscriptionsResultHandler). */
internal fun subscriptionsResultHandler(context: Context, viewModel: WelcomeViewModel): suspend (GetSubscriptionsOrder?) -> Unit =
    SubscriptionsResultHandler(context, viewModel, null) as suspend (GetSubscriptionsOrder?) -> Unit

/**
 * The catch block of the welcome requests, in the form loadSubscriptionsAndOrders calls it: the
 * welcome kind of OperationErrorHandler.
 */
internal fun OperationErrorHandler(viewModel: WelcomeViewModel, context: Context, action: String): suspend FlowCollector<Nothing>.(Throwable) -> Unit =
    OperationErrorHandler(viewModel, context, action, null, 3) as suspend FlowCollector<Nothing>.(Throwable) -> Unit
