// Compile stand-in for Play Billing's internal Callable that asks the billing service for a buy intent with
// extra params (com.android.billingclient:billing, obfuscated), as ClickHandler case 14 (the library's
// launchBillingFlow copied into the app) creates it. The service is internal to the library: call() fails.
package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BuyIntentCallable implements Callable<Bundle> {
    public BuyIntentCallable(PlayBillingClient client, int apiVersion, String productId, String productType, FlowParams params, Bundle extras) {
    }

    @Override
    public Bundle call() {
        throw new UnsupportedOperationException("the billing service is internal to Play Billing");
    }
}
