/*
 * Hands each purchase token, nulls included, to the main view model's processToken in list order.
 */
package app.ui

import com.melnerio.model.PurchaseTokenObject
import com.melnerio.ui.MainActivity

suspend fun PurchaseTokenProcessor2(
    purchaseTokens: MutableList<PurchaseTokenObject?>,
    mainActivity: MainActivity
) {
    for (purchaseToken in purchaseTokens) {
        mainActivity.viewModel.processToken(purchaseToken)
    }
}
