/*
 * Runs a billing product-details query with the billing client held by the purchase activity's
 * wrapper. The suspending queryProductDetails extension from the billing library waits for the
 * result.
 */
package app.ui

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.melnerio.ui.InAppPurchaseActivity

suspend fun productDetailsQuery(
    activity: InAppPurchaseActivity,
    resultBuilder: QueryProductDetailsParams.Builder
): ProductDetailsResult {
    val billingClientWrapper = activity.billingClientWrapper
    val billingClient = billingClientWrapper.billingClient
    // The builder is built here, so its product list must already be set by the caller.
    return billingClient.queryProductDetails(resultBuilder.build())
}
