// Name bridge: the decompiled code calls Kotlin's kotlin.collections.CollectionsKt (listOf) under this made-up
// name; each member hands the call on to the real one.
package we;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class e0_2 {
    private e0_2() {
    }

    public static <T> List<T> z(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
