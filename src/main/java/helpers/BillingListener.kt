/*
 * Bridges PurchaseEvents to the callback names an implementer writes: the two default overrides
 * forward each event unchanged, so a class implementing this interface supplies only
 * onPurchaseSuccess and onPurchaseFailure and receives every purchase update and billing result
 * through them.
 */
package helpers

import app.core.PurchaseEvents
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * The purchase callbacks under the names MainActivity implements them. BillingClientWrapper
 * reports through PurchaseEvents: a purchase update arrives here as onPurchaseSuccess and a failed
 * billing result as onPurchaseFailure.
 */
interface BillingListener : PurchaseEvents {
    fun onPurchaseSuccess(purchase: Purchase)

    fun onPurchaseFailure(billingResult: BillingResult)

    override fun onPurchaseUpdated(purchase: Purchase) = onPurchaseSuccess(purchase)

    override fun onBillingResult(billingResult: BillingResult) = onPurchaseFailure(billingResult)
}
