// Compile stand-in for a class-initialisation leftover of androidx.core (the minifier kept a read of one of
// its static fields next to the permission calls): the value is read and never used.
package permissions;

public final class PermissionRequests {
    public static final int FLAGS = 0;

    private PermissionRequests() {
    }
}
