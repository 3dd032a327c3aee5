// Stand-in for com.google.firebase.inappmessaging.internal.AnalyticsEventsManager
// (firebase-inappmessaging, not served by the registry): the analytics event names that trigger
// campaigns; registering replaces the set kept by the handle.
package com.google.firebase.inappmessaging.internal;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AnalyticsEventsManager {
    /** Receives the event names to listen for. */
    public interface Handle {
        void registerEventNames(Set<String> eventNames);
    }

    private volatile Set<String> registeredEventNames = Collections.emptySet();

    public final Handle handle = eventNames ->
            registeredEventNames = Collections.unmodifiableSet(new HashSet<>(eventNames));
}
