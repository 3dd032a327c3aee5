// Stand-in for an R8-merged static helper that the shrinker placed in the pjsua2 package: only the
// string joins the app calls (i: a text and a value; k: a builder, a value and a text).
package org.pjsip.pjsua2;

public final class a_2 {
    public static String i(String text, Object value) {
        return text + value;
    }

    public static String k(StringBuilder builder, Object value, String text) {
        return builder.append(value).append(text).toString();
    }
}
