// Name bridge: the decompiled code calls Dagger's null check (dagger.internal.Preconditions) under this
// made-up name; the member hands the call on to it.
package v4;

import dagger.internal.Preconditions;

public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
