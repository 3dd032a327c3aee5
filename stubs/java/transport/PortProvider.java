// Compile stand-in for gRPC's ManagedChannelImplBuilder.ChannelBuilderDefaultPortProvider, as
// app/cache/keys/CoreHelper implements it for library code.
package transport;

public interface PortProvider {
    int getDefaultPort();
}
