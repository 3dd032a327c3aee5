// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (crash reporting service). The served
// library only works inside a FirebaseApp set up from the maker's Firebase project, which this build can't
// have, so every error path that reports through it would throw. Plain stand-in: recorded exceptions are
// written to the Android log and kept in memory; nothing is sent.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    /** Exceptions recorded so far, in order. */
    public final List<Throwable> recorded = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void recordException(Throwable error) {
        synchronized (recorded) {
            // A null error is added to the list here, whereas the real recordException ignores
            // null with a warning.
            recorded.add(error);
        }
        Log.w("FirebaseCrashlytics", "recorded", error);
    }
}
