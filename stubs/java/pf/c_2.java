// Compile stand-in for an obfuscated library class whose static value the library copy in
// app/billing/PurchaseHandler (apply, kind 2; never created by the app) returns: only that field.
package pf;

public final class c_2 {
    public static Object t;
}
