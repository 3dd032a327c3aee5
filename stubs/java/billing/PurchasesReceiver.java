// Compile stand-in for Play Billing's internal purchases BroadcastReceiver (com.android.billingclient:billing,
// obfuscated), as ClickHandler case 14 (the library's launchBillingFlow copied into the app) reads it: the
// registered purchases listener. The app's BillingClientWrapper always registers one.
package billing;

public final class PurchasesReceiver {
    /**
     * A fixed non-null value, never the listener the app registers.
     */
    public Object listener = Boolean.TRUE;
}
