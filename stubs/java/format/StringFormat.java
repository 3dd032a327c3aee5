// Compile stand-in for an R8-outlined string builder helper that library copies in app/cache/keys/CoreHelper
// call: joins text and numbers in order.
package format;

public final class StringFormat {
    private StringFormat() {
    }

    public static String join(String first, int a, String second, int b) {
        return first + a + second + b;
    }
}
