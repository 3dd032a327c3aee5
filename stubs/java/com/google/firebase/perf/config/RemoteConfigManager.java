// Stand-in for com.google.firebase.perf.config.RemoteConfigManager (firebase-perf, not served by
// the registry): the process-wide instance plus the fetch success/failure hooks the app calls.
package com.google.firebase.perf.config;

import android.util.Log;

public class RemoteConfigManager {
    private static final long FETCH_NEVER_HAPPENED_TIMESTAMP_MS = 0L;

    private static RemoteConfigManager instance;

    private long lastFetchTimestampMs = FETCH_NEVER_HAPPENED_TIMESTAMP_MS;

    private boolean activated;

    public static synchronized RemoteConfigManager getInstance() {
        if (instance == null) {
            instance = new RemoteConfigManager();
        }
        return instance;
    }

    /** Fetch finished: remembers when, and whether the fetched values were activated. */
    public static void a(RemoteConfigManager manager, Boolean activated) {
        synchronized (manager) {
            manager.lastFetchTimestampMs = System.currentTimeMillis();
            manager.activated = activated != null && activated;
        }
    }

    /** Fetch failed: the defaults stay in use and the next call may fetch again. */
    public static void b(RemoteConfigManager manager, Exception e) {
        Log.w("FirebasePerformance", "Remote Config fetch failed; defaults stay in use", e);
        synchronized (manager) {
            manager.lastFetchTimestampMs = FETCH_NEVER_HAPPENED_TIMESTAMP_MS;
        }
    }
}
