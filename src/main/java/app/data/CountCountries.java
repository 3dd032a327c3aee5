/*
 * Counts the rows of the countries table as a coroutine body run against the repository's DAO, and
 * returns the count boxed as an Integer. create copies the repository into a fresh instance bound
 * to the given continuation. invoke then runs that fresh instance's invokeSuspend straight away,
 * so the blocking query runs on the calling thread.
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

public final class CountCountries extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactRepository database;

    public CountCountries(ContactRepository repository, Continuation continuation) {
        super(2, continuation);
        this.database = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new app.data.CountCountries(this.database, completion);
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        return ((app.data.CountCountries) create((CoroutineScope) obj, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        // Rethrows at once if the coroutine was resumed with a failure, before any query work
        // starts.
        ResultKt.throwOnFailure(obj);
        CallDao dao = this.database.getDao();
        int i2 = 0;
        // The second argument is the number of bind placeholders, which is zero because the SQL
        // has none.
        RoomSQLiteQuery call = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM countries", i2);
        RoomDatabase db = dao.database;
        // Room rejects this blocking query if a suspending transaction is open on the current
        // thread.
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, call, false);
        try {
            // COUNT(*) returns one row, so the fallback of 0 only covers a cursor with no rows at
            // all.
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            } else {
                i = i2;
            }
            Integer num = new Integer(i);
            cursor.close();
            call.release();
            return num;
        } catch (Throwable th) {
            cursor.close();
            call.release();
            throw th;
        }
    }
}
