// Compile stand-in for com.google.zxing.common.BitMatrix as the ZXing copy in app/cache/keys/CoreHelper names it (type only).
package matrix;

public class BitMatrix {
}
