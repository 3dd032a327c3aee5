// Compile stand-in for firebase-messaging's package-private SharedPreferencesQueue, as the library copy in
// AutoAdvanceTask (case 0, never created by the app) reads it: only those fields.
package app.storage;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class PreferenceQueue {
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public SharedPreferences prefs;
    public String key;
    public String separator;
}
