// Stand-in for com.google.firebase.database.DatabaseReference (firebase-database, not served by the
// registry): a path in the in-memory FirebaseDatabase stand-in.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        // Any path string is joined as given, whereas the real child rejects paths with invalid
        // characters.
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public String getKey() {
        int slash = path.lastIndexOf('/');
        return path.isEmpty() ? null : path.substring(slash + 1);
    }

    /** Writes the value at this path, replacing what was there and below it; null removes it. */
    public Task<Void> setValue(Object value) {
        // The value is stored as given with no type conversion or check, and the returned task is
        // already complete.
        String prefix = path + "/";
        database.values.keySet().removeIf(key -> key.equals(path) || key.startsWith(prefix));
        if (value != null) {
            database.values.put(path, value);
        }
        return Tasks.forResult(null);
    }
}
