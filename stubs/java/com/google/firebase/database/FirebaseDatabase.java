// Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database, not served by the
// registry). Plain stand-in: what is written is kept in memory, by path, for the life of the process.
package com.google.firebase.database;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseDatabase {
    private static FirebaseDatabase instance;
    final Map<String, Object> values = new ConcurrentHashMap<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** The value last written at exactly this path ("a/b/c"), or null. */
    public Object getValue(String path) {
        // FirebaseDatabase has no such method; only a value written at exactly this path is found,
        // not values written below it.
        return values.get(path);
    }
}
