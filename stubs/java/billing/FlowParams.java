// Compile stand-in for the private state of Play Billing's BillingFlowParams (com.android.billingclient:billing),
// as ClickHandler case 14 (a copy of the library's builder and launchBillingFlow) sets and reads it.
// toBillingFlowParams() builds the real BillingFlowParams from it for the library's public launchBillingFlow.
package billing;

import com.android.billingclient.api.BillingFlowParams;

import java.util.ArrayList;
import java.util.List;

public final class FlowParams {
    public boolean hasSkuPackageName;
    public Object accountId;
    public Object profileId;
    public Object updateParams;
    public Object skuDetailsList;
    public boolean personalizedOffer;
    public Object productParamsList;

    /**
     * Only the product list, the personalized flag and the two ids reach the built params;
     * updateParams, skuDetailsList and hasSkuPackageName are dropped here.
     */
    public BillingFlowParams toBillingFlowParams() {
        List<BillingFlowParams.ProductDetailsParams> products = new ArrayList<>();
        if (productParamsList != null) {
            for (Object item : (List<?>) productParamsList) {
                ProductParams params = (ProductParams) item;
                BillingFlowParams.ProductDetailsParams.Builder builder =
                        BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(params.product.details);
                if (params.offerToken != null) {
                    builder.setOfferToken(params.offerToken);
                }
                products.add(builder.build());
            }
        }
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(products)
                .setIsOfferPersonalized(personalizedOffer);
        if (accountId != null) {
            builder.setObfuscatedAccountId((String) accountId);
        }
        if (profileId != null) {
            builder.setObfuscatedProfileId((String) profileId);
        }
        return builder.build();
    }
}
