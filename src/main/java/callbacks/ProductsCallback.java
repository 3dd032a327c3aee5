/*
 * The billing client calls onProductDetailsResponse with a result code and the details. The
 * listener logs the code with the requested ids and forwards the list through LiveData.postValue.
 * postValue may be called off the main thread, and observers receive the value later on the main
 * thread.
 */
package callbacks;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.melnerio.ui.InAppPurchaseActivity;

import java.util.List;

/**
 * Receives the store's details of the products the purchase screen asked for (kind 2) and posts
 * them to the screen's view model, whose product list the screen observes.
 */
public final class ProductsCallback implements ProductDetailsResponseListener {
    public final int kind;
    public final InAppPurchaseActivity activity;
    public final List productIds;

    public ProductsCallback(int kind, InAppPurchaseActivity activity, List productIds) {
        this.kind = kind;
        this.activity = activity;
        this.productIds = productIds;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetails) {
        // Logged for every response, success or failure, alongside the ids that were requested.
        Log.d("InAppPurchaseActivity", "onProductDetailsResponse: " + billingResult.getResponseCode() + " for " + this.productIds);
        // A failed query leaves the list as it was; the screen keeps showing its empty text.
        if (productDetails != null) {
            // An empty non-null list is still posted and replaces any earlier details.
            this.activity.getViewModel().productDetails.postValue(productDetails);
        }
    }
}
