package app.ui

import com.android.billingclient.api.Purchase
import com.melnerio.ui.Welcome

internal suspend fun processPurchase(welcome: Welcome, purchase: Purchase) {
    // Orders are sent to the backend only for tokens already stored locally.
    val purchaseTokenObject = welcome.viewModel.getPurchaseTokenById(purchase.purchaseToken)
    if (purchaseTokenObject != null) {
        welcome.viewModel.sendOrderToBackend(purchaseTokenObject)
    }
}

/**
 * [processPurchase] as a coroutine body, for callers that launch it themselves (one per queried
 * purchase). The continuation argument is the unused slot of the launch-lambda form and may be null.
 */
class PurchaseTokenProcessor(
    private val welcome: Welcome,
    private val purchase: Purchase,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = processPurchase(welcome, purchase)
}
