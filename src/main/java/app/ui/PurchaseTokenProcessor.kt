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
