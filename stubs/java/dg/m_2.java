// Name bridge: the decompiled code calls Kotlin's kotlin.collections.CollectionsKt.toList under this made-up
// name; the call is handed on to the real one.
package dg;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static <T> List<T> g0(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
