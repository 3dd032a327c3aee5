// Compile stand-in for the private fields of Play Billing's BillingFlowParams.SubscriptionUpdateParams
// (com.android.billingclient:billing), as ClickHandler case 14 (a copy of the library's code) sets and reads them.
package results;

public final class UpdateParams {
    public Object oldPurchaseToken;
    public int replacementMode;
    public int prorationMode;
    public Object originalExternalTransactionId;
}
