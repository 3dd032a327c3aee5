// Name bridge: the decompiled code calls androidx.room.RoomSQLiteQuery under this made-up name;
// a(argCount, sql) is RoomSQLiteQuery.acquire(sql, argCount).
package c2;

import androidx.room.RoomSQLiteQuery;

public final class i0_2 {
    private i0_2() {
    }

    public static RoomSQLiteQuery a(int argumentCount, String query) {
        return RoomSQLiteQuery.acquire(query, argumentCount);
    }
}
