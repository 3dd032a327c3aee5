// Compile stand-in for the private fields of Play Billing's BillingFlowParams.Builder
// (com.android.billingclient:billing), as ClickHandler case 14 (a copy of the library's build()) uses them.
package billing;

public final class FlowParamsBuilder {
    public Object accountId;
    public Object profileId;
    public Object productParamsList;
    public Object skuDetailsList;
    public Object replacementOptions;
    public boolean personalizedOffer;
}
