// Compile stand-in for ZXing's package-private data-matrix Encoder interface, as the ZXing copy in
// app/cache/keys/CoreHelper (the app never reaches it) implements it.
package encoding;

public interface Encoder {
    void decode(EncoderContext context);
}
