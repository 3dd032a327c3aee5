// Stand-in for com.google.firebase.perf.metrics.Trace (firebase-perf, not served by the registry): times
// the span between start() and stop() and writes it to the Android log.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public class Trace {
    private final String name;
    private long startMillis = -1;
    private long durationMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void start() {
        // A second start resets the start time here, whereas the real Trace logs an error and
        // ignores it.
        startMillis = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startMillis < 0) {
            Log.w("FirebasePerformance", "Trace '" + name + "' stopped before it was started");
            return;
        }
        durationMillis = SystemClock.elapsedRealtime() - startMillis;
        Log.d("FirebasePerformance", "Trace '" + name + "' took " + durationMillis + " ms");
    }

    /** Milliseconds between start() and stop(), or -1 before the trace is stopped. */
    public long getDurationMillis() {
        // The real Trace has no such getter.
        return durationMillis;
    }
}
