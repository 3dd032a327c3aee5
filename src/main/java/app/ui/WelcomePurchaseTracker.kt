/*
 * Reports a backend order to tracking, using the product id of the latest stored purchase token. A
 * token without a product id reports nothing.
 */
package app.ui

import com.melnerio.model.ResultCreateGoogleOrder
import com.melnerio.ui.Welcome
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun trackWelcomePurchase(welcome: Welcome, order: ResultCreateGoogleOrder) {
    val purchaseTokenObject = withContext(Dispatchers.IO) { loadWelcomeData(welcome) }
    purchaseTokenObject.productId?.let { productId ->
        welcome.gtmUtils.trackOrder(order, welcome, productId)
    }
}
