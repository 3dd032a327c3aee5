// Name bridge: the decompiled code calls androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale
// under this made-up name; it hands the call on to the real one.
package permissions;

import android.app.Activity;
import androidx.core.app.ActivityCompat;

public final class RationaleChecker {
    private RationaleChecker() {
    }

    public static boolean shouldShow(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
