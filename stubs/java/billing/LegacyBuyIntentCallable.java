// Compile stand-in for Play Billing's internal Callable for the legacy getBuyIntent call
// (com.android.billingclient:billing, obfuscated), as ClickHandler case 14 (the library's launchBillingFlow
// copied into the app) creates it. The service is internal to the library: call() fails.
package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class LegacyBuyIntentCallable implements Callable<Bundle> {
    public LegacyBuyIntentCallable(PlayBillingClient client, String productId, String productType, int unused) {
    }

    @Override
    public Bundle call() {
        throw new UnsupportedOperationException("the billing service is internal to Play Billing");
    }
}
