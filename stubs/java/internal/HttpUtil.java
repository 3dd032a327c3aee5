// Compile stand-in for okhttp3.internal.Util helpers that the OkHttp copy in app/cache/keys/CoreHelper (the
// app never calls it) uses: formatting in the root locale and the sensitive-header check.
package internal;

import java.util.Locale;

public final class HttpUtil {
    private HttpUtil() {
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    public static boolean isSensitiveHeader(String name) {
        return name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Cookie")
                || name.equalsIgnoreCase("Proxy-Authorization") || name.equalsIgnoreCase("Set-Cookie");
    }
}
