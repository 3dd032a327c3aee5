// Compile stand-in for com.google.zxing.Writer as the R8-merged ZXing copy in app/cache/keys/CoreHelper (encode with a
// numeric format; the app never calls it) uses it.
package barcode;

import java.util.Map;

import matrix.BitMatrix;

public interface BarcodeWriter {
    BitMatrix encode(String contents, int format, int width, int height, Map hints);
}
