// Compile stand-in for the private fields of Play Billing's BillingFlowParams.ProductDetailsParams.Builder
// (com.android.billingclient:billing), under the made-up name ClickHandler case 14 (a copy of the library's
// builder code) uses: it sets and reads productDetails and offerToken directly.
package app.holder;

public final class ProductParamsBuilder {
    public Object productDetails;
    public Object offerToken;

    public ProductParamsBuilder(Object unused) {
    }
}
