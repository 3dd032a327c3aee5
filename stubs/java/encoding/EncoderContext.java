// Compile stand-in for ZXing's package-private com.google.zxing.datamatrix.encoder.EncoderContext, as the
// ZXing copy in app/cache/keys/CoreHelper (the app never reaches it) reads it: only those members.
package encoding;

public class EncoderContext {
    public String message;
    public int pos;
    public int newEncoding;
    public int skipAtEnd;
    public final StringBuilder codewords = new StringBuilder();
    public SymbolInfo symbolInfo;

    public EncoderContext(String message) {
        this.message = message;
    }

    public char getCurrentChar() {
        return message.charAt(pos);
    }

    public boolean hasMoreCharacters() {
        return pos < message.length() - skipAtEnd;
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }

    public void updateSymbolInfo(int length) {
        // Always throws; ZXing's version looks up a symbol large enough and stores it in
        // symbolInfo.
        throw new UnsupportedOperationException("data matrix symbol table stand-in");
    }

    public static class SymbolInfo {
        public int dataCapacity;
    }
}
