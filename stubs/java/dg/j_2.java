// Name bridge: the decompiled code calls Kotlin's kotlin.collections.CollectionsKt.collectionSizeOrDefault
// (default 10) under this made-up name; the call is handed on to the real one.
package dg;

import kotlin.collections.CollectionsKt;

public final class j_2 {
    private j_2() {
    }

    public static int P(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
