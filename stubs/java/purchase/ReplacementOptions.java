// Compile stand-in for the private state of Play Billing's BillingFlowParams.SubscriptionUpdateParams.Builder
// (com.android.billingclient:billing), as ClickHandler case 14 (a copy of the library's code) uses it.
package purchase;

public final class ReplacementOptions {
    public boolean allowNoOldPurchase;

    public ReplacementOptions(int unused) {
    }
}
