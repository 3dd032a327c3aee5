// Compile stand-in for an obfuscated helper that the minifier outlined into this package: i(context)
// looks up the NotificationManager system service, as Context.getSystemService does.
package android.support.v4.media;

import android.app.NotificationManager;
import android.content.Context;

public final class c_2 {
    private c_2() {
    }

    public static Object i(Context context) {
        return context.getSystemService(NotificationManager.class);
    }
}
