// Compile stand-in for Play Billing's obfuscated table of fixed BillingResults (com.android.billingclient:billing),
// as ClickHandler case 14 (the library's launchBillingFlow copied into the app) reads it. Codes as in
// BillingClient.BillingResponseCode.
package billing;

import com.android.billingclient.api.BillingResult;

public final class BillingResults {
    public static final BillingResult ok = fromResponse(0, "");
    public static final BillingResult serviceDisconnected = fromResponse(-1, "Service connection is disconnected.");
    public static final BillingResult timedOut = fromResponse(-3, "Timeout communicating with service.");
    public static final BillingResult listenerMissing = fromResponse(5, "No valid listener is set.");
    public static final BillingResult subscriptionsNotSupported = fromResponse(-2, "Client does not support subscriptions.");
    public static final BillingResult extraParamsNotSupported = fromResponse(-2, "Client does not support extra params.");
    public static final BillingResult multiItemNotSupported = fromResponse(-2, "Client does not support multi-item purchases.");
    public static final BillingResult productDetailsNotSupported = fromResponse(-2, "Client does not support ProductDetails.");
    public static final BillingResult offerTokensNotSupported = fromResponse(-2, "Client does not support offer_id_token.");

    private BillingResults() {
    }

    public static BillingResult fromResponse(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }
}
