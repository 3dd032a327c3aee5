// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics, not served by the
// registry). Plain stand-in: events are written to the Android log and kept in memory; nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** Events logged so far, as name and parameters (null when none were given). */
    public final List<Object[]> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Any name is kept and logged here, while the real logEvent checks event names and drops
     * invalid ones.
     */
    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            events.add(new Object[]{name, params});
        }
        Log.d("FirebaseAnalytics", "event " + name + " " + params);
    }

    /** The minified build's name for logEvent, as the app's calls use it (parameters first). */
    public void a(Bundle params, String name) {
        logEvent(name, params);
    }
}
