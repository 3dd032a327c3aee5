// Compile stand-in for an obfuscated Play Billing internal (com.android.billingclient:billing): the type of the
// static e_2.u that ClickHandler case 14 (the library's launchBillingFlow copied into the app) reads and ignores.
package com.google.android.gms.internal.play_billing;

public final class c_2 {
}
