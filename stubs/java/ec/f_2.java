// Compile stand-in for an obfuscated library message type that the library copy in
// app/billing/PurchaseHandler (apply, kind 8; never created by the app) encodes. No members are used.
package ec;

public class f_2 {
}
