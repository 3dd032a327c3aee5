// Name bridge: the decompiled code calls Kotlin's kotlin.jvm.internal.Intrinsics under
// this made-up name; each member hands the call on to the real one.
package common;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
