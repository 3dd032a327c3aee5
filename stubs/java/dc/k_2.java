// Compile stand-in for an obfuscated library class whose static value the library copy in
// app/billing/PurchaseHandler (Continuation, kind 6; never created by the app) reads: only that field.
package dc;

public final class k_2 {
    public static Object c;
}
