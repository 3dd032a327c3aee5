// Compile stand-in for okhttp3.CipherSuite's private constructor and name table, as the OkHttp copy in
// app/cache/keys/CoreHelper (the app never calls it) reaches them. The app's HTTP goes through real OkHttp.
package http;

import java.util.LinkedHashMap;

public final class CipherSuite {
    public static final LinkedHashMap<String, CipherSuite> byJavaName = new LinkedHashMap<>();
    public final String javaName;

    public CipherSuite(String javaName) {
        this.javaName = javaName;
    }
}
