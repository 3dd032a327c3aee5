// Compile stand-in for an obfuscated library encoder that the library copy in app/billing/PurchaseHandler
// (apply, kind 8; never created by the app) calls: encode a value into a stream.
package ea;

import java.io.IOException;
import java.io.OutputStream;

public interface r0_2 {
    void l(Object value, OutputStream output) throws IOException;
}
