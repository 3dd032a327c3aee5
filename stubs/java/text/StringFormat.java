// Compile stand-in for an R8-outlined string concatenation helper (no library class behind it); hands the
// call on to the app's helpers.StringFormat.concat.
package text;

public final class StringFormat {
    private StringFormat() {
    }

    public static String concat(String first, String second) {
        return helpers.StringFormat.concat(first, second);
    }

    public static String format(String first, String second) {
        return concat(first, second);
    }
}
