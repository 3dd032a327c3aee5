// Compile stand-in for the private state of Play Billing's ProductDetails (com.android.billingclient:billing),
// under the made-up name that ClickHandler case 14 (the library's launchBillingFlow and BillingFlowParams
// builder copied into the app) uses: it reads the fields productId, productType, json, skuDetailsToken and
// serializedDocid, which ProductDetails keeps private. of() wraps the real ProductDetails the app holds.
package billing;

import com.android.billingclient.api.ProductDetails;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseInfo {
    /** The real product this view was made from. */
    public final ProductDetails details;
    public final String productId;
    public final String productType;
    public final JSONObject json;
    public final String skuDetailsToken;
    public final String serializedDocid;

    private PurchaseInfo(ProductDetails details) {
        this.details = details;
        this.productId = details.getProductId();
        this.productType = details.getProductType();
        // json holds at most packageName here, while the library's ProductDetails keeps the whole
        // product JSON.
        JSONObject parsed = new JSONObject();
        try {
            String packageName = details.zza();
            if (packageName != null && !packageName.isEmpty()) {
                parsed.put("packageName", packageName);
            }
        } catch (JSONException ignored) {
            // put() with a non-null string key does not fail
        }
        this.json = parsed;
        // Always empty here, unlike the library, which reads this token from the product JSON.
        this.skuDetailsToken = "";
        this.serializedDocid = details.zzc();
    }

    /** The view of a real product, or null for null. */
    public static PurchaseInfo of(ProductDetails details) {
        return details == null ? null : new PurchaseInfo(details);
    }

    public OneTimeOffer getOneTimeOfferDetails() {
        ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
        return offer == null ? null : new OneTimeOffer(offer.zzb());
    }

    /** The one-time offer with its offer token (private in the library). */
    public static final class OneTimeOffer {
        public final String offerToken;

        public OneTimeOffer(String offerToken) {
            this.offerToken = offerToken;
        }
    }
}
