// Compile stand-in for an R8-merged, obfuscated ZXing writer that the ZXing copy in app/cache/keys/CoreHelper creates
// (the app never reaches it): it only refuses to encode.
package writers;

import barcode.BarcodeWriter;
import matrix.BitMatrix;

import java.util.Map;

public final class BarWriter implements BarcodeWriter {
    @Override
    public BitMatrix encode(String contents, int format, int width, int height, Map hints) {
        throw new UnsupportedOperationException("barcode writer stand-in");
    }
}
