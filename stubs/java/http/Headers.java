// Compile stand-in for okhttp3.Headers' private constructor, as the OkHttp copy in app/cache/keys/CoreHelper
// (headersOf; the app never calls it) reaches it: the alternating names and values.
package http;

public final class Headers {
    public final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
