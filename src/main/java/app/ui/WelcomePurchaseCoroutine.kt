/*
 * Sends each purchase token, in list order, to the backend through the Welcome screen's view
 * model.
 */
package app.ui

import com.melnerio.model.PurchaseTokenObject
import com.melnerio.ui.Welcome

suspend fun sendPurchaseTokens(purchaseTokens: List<PurchaseTokenObject>, this_: Welcome) {
    for (order in purchaseTokens) {
        this_.getViewModel().sendOrderToBackend(order)
    }
}
