/*
 * Holds two unrelated static helpers: plain string joining, and registration of an activity's
 * member injection on its context-available event.
 */
package helpers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.auth.ui.InjectableActivity;

/**
 * Registers the Hilt injection of an activity: its members are injected once a context is
 * available, before onCreate. The kind numbers the activity's listener and changes nothing here.
 */
public final class StringFormat {
    /** Joins two strings, as the outlined string building of the speed dial screen asks. */
    public static String concat(String first, String second) {
        // Java concatenation turns a null argument into the text "null", so concat(null, "x")
        // gives "nullx".
        return first + second;
    }

    public static void register(final InjectableActivity activity, int kind) {
        activity.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The injection itself is left entirely to the activity's own injectMembers.
                activity.injectMembers();
            }
        });
    }
}
