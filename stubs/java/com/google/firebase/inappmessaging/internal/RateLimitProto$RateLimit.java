// Stand-in for com.google.firebase.inappmessaging.internal.RateLimitProto.RateLimit
// (firebase-inappmessaging, not served by the registry): the stored impression counters; the app
// only passes it on, so it carries no members.
package com.google.firebase.inappmessaging.internal;

public final class RateLimitProto$RateLimit {
}
