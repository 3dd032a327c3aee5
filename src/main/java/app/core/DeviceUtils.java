/*
 * Each value is read fresh on every call, with no caching: the version name from the package
 * helper, the ID from secure settings, and the account id encoded anew.
 */
package app.core;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * What the login request tells about this install (authenticateCoroutine): the app's version
 * name, the device id, and the social account id in the encoded form sent beside the plain one.
 */
public final class DeviceUtils {

    /** The installed version name; "0" when the package lookup fails (AppSessionHelper). */
    public String getVersionName(Context context) {
        // Delegates to the static helper, so both share its fallback value.
        return AppSessionHelper.getAppVersionName(context);
    }

    /** The device's Settings.Secure.ANDROID_ID, or "" when the device has none. */
    public String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /**
     * The account id's UTF-8 bytes in Base64 on one line (NO_WRAP, as a request value may not
     * hold line breaks); null stays null.
     */
    public String encodeAccountId(Context context, String accountId) {
        if (accountId == null) {
            return null;
        }
        // For example, "abc" becomes "YWJj", with no trailing newline.
        return Base64.encodeToString(accountId.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
