// Compile stand-in for gRPC's private CompositeReadableBuffer read operation, as app/cache/keys/CoreHelper
// implements it for library code.
package transport;

public interface ByteWriter {
    int writeBytes(OutputBuffer buffer, int length, Object source, int offset);
}
