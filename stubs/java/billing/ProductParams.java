// Compile stand-in for the private state of Play Billing's BillingFlowParams.ProductDetailsParams
// (com.android.billingclient:billing), as ClickHandler case 14 (a copy of the library's code) reads it:
// fields product and offerToken.
package billing;

import app.holder.ProductParamsBuilder;

public final class ProductParams {
    public final PurchaseInfo product;
    public final String offerToken;

    public ProductParams(ProductParamsBuilder builder) {
        this.product = (PurchaseInfo) builder.productDetails;
        this.offerToken = (String) builder.offerToken;
    }
}
