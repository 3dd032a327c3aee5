// Compile stand-in for the gRPC buffer (io.grpc.internal) that the copy in app/cache/keys/CoreHelper
// (writeBytes; the app never calls it) writes to.
package transport;

public interface OutputBuffer {
    void write(byte[] source, int offset, int length);
}
