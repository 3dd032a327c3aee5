// Stand-in for an R8-merged static helper (package a0): only the string join the app calls.
package a0;

public final class e_2 {
    public static String l(String text, String value) {
        return text + value;
    }
}
