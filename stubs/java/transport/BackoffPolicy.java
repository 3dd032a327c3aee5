// Compile stand-in for io.grpc.internal.ExponentialBackoffPolicy's fields, as the gRPC copy in
// app/cache/keys/CoreHelper (createRetryConfig; the app never calls it) sets them.
package transport;

import java.util.Random;

public final class BackoffPolicy {
    /**
     * All four fields start at null or zero here, unlike gRPC, which presets each one with a
     * default.
     */
    public Random random;
    public long initialBackoffNanos;
    public long maxBackoffNanos;
    public double multiplier;
    public double jitter;
}
