/*
 * Returns the number of rows in the countries_data table as an Integer, running as a coroutine
 * body over the repository's DAO. create builds a new instance with the same repository for the
 * supplied continuation, and invoke runs its invokeSuspend immediately. The cursor and the
 * acquired query are returned in a finally block, so they are released on both the normal path and
 * the error path.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.database.Cursor;

public final class CountCountriesData extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactRepository database;

    public CountCountriesData(ContactRepository contactRepository, Continuation continuation) {
        super(2, continuation);
        this.database = contactRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CountCountriesData(this.database, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CountCountriesData) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        // A failed resume value is rethrown here before the database is touched.
        ResultKt.throwOnFailure(obj);
        CallDao dao = this.database.getDao();
        // No placeholders appear in the SQL, so the query is acquired with zero arguments.
        RoomSQLiteQuery call = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM countries_data", 0);
        RoomDatabase db = dao.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, call, false);
        try {
            // An empty cursor yields 0 rather than an error.
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            } else {
                i = 0;
            }
            return new Integer(i);
        } finally {
            cursor.close();
            call.release();
        }
    }
}
