// Stand-in for com.google.firebase.inappmessaging.internal.RateLimiterClient (firebase-inappmessaging,
// not served by the registry): the impression limits, their storage and the in-memory copy that is
// updated once a write completes.
package com.google.firebase.inappmessaging.internal;

public class RateLimiterClient {
    public final ProtoStorageClient storage;
    public volatile RateLimitProto$RateLimit cachedRateLimits;

    public RateLimiterClient(ProtoStorageClient storage) {
        this.storage = storage;
    }
}
