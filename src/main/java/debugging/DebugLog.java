/*
 * Concatenates the message, so prefix "count=" with 3 logs "count=3" at debug level.
 */
package debugging;

import android.util.Log;

/** A debug line made of a text and a number (the minifier had moved this concatenation out of its callers). */
public final class DebugLog {
    private DebugLog() {
    }

    public static void logNumber(String prefix, int number, String tag) {
        Log.d(tag, prefix + number);
    }
}
