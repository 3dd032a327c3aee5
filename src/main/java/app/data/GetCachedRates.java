/*
 * Looks up a cached rate entry for one number that is newer than a given timestamp, as a coroutine
 * body over the repository's DAO. create rebuilds the lambda with the same repository, number and
 * cutoff for a new continuation, and invoke runs it at once. The first matching row, if any, is
 * mapped field by field into a RatesClass. With no match the result is null.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.database.Cursor;
import com.melnerio.model.RatesClass;

public final class GetCachedRates extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactRepository database;
    public final String number;
    /**
     * Rows count only if their last_update is strictly greater than this cutoff.
     */
    public final long lastUpdate;

    public GetCachedRates(ContactRepository contactRepository, String str, long j, Continuation continuation) {
        super(2, continuation);
        this.database = contactRepository;
        this.number = str;
        this.lastUpdate = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GetCachedRates(this.database, this.number, this.lastUpdate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetCachedRates) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RatesClass ratesClass;
        String string;
        String string2;
        // Rethrows a failed resume value before the query is built.
        ResultKt.throwOnFailure(obj);
        CallDao dao = this.database.getDao();
        String str = this.number;
        long j2 = this.lastUpdate;
        // The query has two placeholders: the first takes the number and the second takes the
        // cutoff.
        RoomSQLiteQuery call = RoomSQLiteQuery.acquire("SELECT * FROM rates_cache WHERE number=? AND last_update > ?", 2);
        // A null number binds SQL NULL, and number=NULL never matches, so the lookup then returns
        // null.
        if (str == null) {
            call.bindNull(1);
        } else {
            call.bindString(1, str);
        }
        call.bindLong(2, j2);
        RoomDatabase db = dao.database;
        // This blocking read is rejected while a suspending transaction is open on this thread.
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, call, false);
        try {
            // Column indexes are resolved by name, so the column order of SELECT * does not
            // matter, but a missing column throws.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "call_rate");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "sms_rate");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "last_update");
            // Only the first matching row is read, and any further rows are ignored. For example,
            // with a cutoff of 1000 a row stamped 1000 is skipped and one stamped 1001 is
            // returned.
            if (cursor.moveToFirst()) {
                ratesClass = new RatesClass();
                // Null text columns stay null on the model rather than being read as strings.
                if (cursor.isNull(columnIndexOrThrow)) {
                    string = null;
                } else {
                    string = cursor.getString(columnIndexOrThrow);
                }
                ratesClass.setNumber(string);
                if (cursor.isNull(columnIndexOrThrow2)) {
                    string2 = null;
                } else {
                    string2 = cursor.getString(columnIndexOrThrow2);
                }
                ratesClass.setCallRate(string2);
                String string3 = null;
                if (!cursor.isNull(columnIndexOrThrow3)) {
                    string3 = cursor.getString(columnIndexOrThrow3);
                }
                ratesClass.setSmsRate(string3);
                ratesClass.setLastUpdate(cursor.getLong(columnIndexOrThrow4));
            } else {
                ratesClass = null;
            }
            return ratesClass;
        } finally {
            // The cursor and the pooled query are freed whether the mapping succeeds or throws.
            cursor.close();
            call.release();
        }
    }
}
