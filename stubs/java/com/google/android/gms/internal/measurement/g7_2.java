// Compile stand-in for an obfuscated play-services-measurement class into which the minifier merged small
// helpers that the app calls (string joining, String.format with a copied argument array, and the
// null check that comes before a "throw null"). Only those members.
package com.google.android.gms.internal.measurement;

import java.util.Arrays;

public final class g7_2 {
    private g7_2() {
    }

    public static String k(String first, String second) {
        return first + second;
    }

    public static String l(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** String.format(format, the first count arguments); label names the expression for the null check. */
    public static String n(Object[] args, int count, String format, String label) {
        String result = String.format(format, Arrays.copyOf(args, count));
        if (result == null) {
            throw new NullPointerException(label + " must not be null");
        }
        return result;
    }

    /** Throws NullPointerException for a null value, as the call that the minifier replaced did. */
    public static void s(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
