// Compile stand-in for ZXing's package-private com.google.zxing.datamatrix.encoder.HighLevelEncoder helpers
// that the ZXing copy in app/cache/keys/CoreHelper (decode; the app never reaches it) calls.
package datamatrix;

public final class HighLevelEncoder {
    private HighLevelEncoder() {
    }

    public static boolean isDigit(char ch) {
        return ch >= '0' && ch <= '9';
    }

    public static boolean isExtendedAscii(char ch) {
        return ch >= 128 && ch <= 255;
    }

    public static void illegalCharacter(char c) {
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + Integer.toHexString(c) + ')');
    }

    public static int lookAheadTest(CharSequence msg, int startPos, int currentMode) {
        // Always throws; ZXing's lookAheadTest returns the encodation mode to switch to.
        throw new UnsupportedOperationException("data matrix look-ahead stand-in");
    }
}
