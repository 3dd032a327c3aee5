// Name bridge: the decompiled code calls Hilt's dagger.hilt.internal.Preconditions under this made-up name;
// each member hands the call on to the real one.
package checks;

import dagger.hilt.internal.Preconditions;

public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }
}
