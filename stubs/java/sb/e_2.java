// Compile stand-in for an obfuscated library entry (text and nested text) that the library copy in
// app/billing/PurchaseHandler (Predicate, kind 3; never created by the app) tests: only those fields.
package sb;

public final class e_2 {
    public String a;
    public e_2 b;
}
