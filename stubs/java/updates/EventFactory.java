// Compile stand-in for Play Billing's obfuscated billing-event builder (com.android.billingclient:billing), as
// ClickHandler case 14 (the library's launchBillingFlow copied into the app) calls it: create(reason, type, result).
package updates;

import com.android.billingclient.api.BillingResult;

public final class EventFactory {
    private EventFactory() {
    }

    public static Object create(int reason, int type, BillingResult result) {
        // This returns a plain int array, not the billing event object that Play Billing builds.
        return new int[] {reason, type, result == null ? 0 : result.getResponseCode()};
    }
}
