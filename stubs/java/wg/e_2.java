// Name bridge: the decompiled code calls kotlin.text.Regex (final) under this made-up name; b(input,
// replacement) is Regex.replace.
package wg;

import kotlin.text.Regex;

public final class e_2 {
    private final Regex regex;

    public e_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public final String b(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }
}
