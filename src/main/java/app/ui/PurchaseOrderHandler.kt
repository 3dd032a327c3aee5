/*
 * Loads the latest purchase token off the main thread and reports the created order to tracking
 * with that token's product id. Nothing is tracked when the id is null.
 */
package app.ui

import com.melnerio.model.PurchaseTokenObject
import com.melnerio.model.ResultCreateGoogleOrder
import com.melnerio.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PurchaseOrderHandler(mainActivity: MainActivity, resultCreateGoogleOrder: ResultCreateGoogleOrder) {
    // The cast throws if the loader returns null or anything other than a PurchaseTokenObject.
    val objectOutput = withContext(Dispatchers.IO) {
        ActivityStartupLoader(mainActivity)
    } as PurchaseTokenObject
    if (objectOutput.productId != null) {
        mainActivity.gtmUtils.trackPurchase(resultCreateGoogleOrder, mainActivity, objectOutput.productId)
    }
}
