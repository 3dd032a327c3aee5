// Compile stand-in for an obfuscated library holder of the encoder that the library copy in
// app/billing/PurchaseHandler (apply, kind 8; never created by the app) reads: only that field.
package dc;

import ea.r0_2;

public final class p_2 {
    public static r0_2 a;
}
