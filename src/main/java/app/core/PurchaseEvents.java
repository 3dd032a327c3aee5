/*
 * Callbacks for a created Google order, an updated purchase and a raw billing result.
 */
package app.core;

import com.android.billingclient.api.Purchase;
import com.melnerio.model.ResultCreateGoogleOrder;

import com.android.billingclient.api.BillingResult;

public interface PurchaseEvents {
    public void onOrderCreated(ResultCreateGoogleOrder result);

    public void onPurchaseUpdated(Purchase purchase);

    void onBillingResult(BillingResult billingResult);
}
