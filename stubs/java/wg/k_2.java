// Name bridge: the decompiled code calls kotlin.text.StringsKt under this made-up name; each member hands the
// call on to the real one.
package wg;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    public static boolean d0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
