/*
 * Reads the whole recent_calls table into a list of RecentCall objects, as a suspend lambda that
 * captures only the repository. invoke makes a fresh instance through create and runs
 * invokeSuspend. invokeSuspend borrows a parameterless pooled query, runs it through Room,
 * resolves column indexes once and maps each row. The cursor and the query are freed in a finally
 * block whether mapping succeeds or throws.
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

import com.melnerio.model.RecentCall;

import java.util.ArrayList;

public final class GetRecentCallsLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContactRepository repository;

    public GetRecentCallsLambda(
            final ContactRepository repository,
            final Continuation continuation
    ) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new GetRecentCallsLambda(
                repository, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object it) {
        final Continuation continuation = (Continuation) it;
        return ((GetRecentCallsLambda) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        ResultKt.throwOnFailure(value);
        final CallDao _this = repository.getDao();
        // 0 is the placeholder count. The SQL has no ? and no ORDER BY, so rows come back in
        // whatever order SQLite yields.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recent_calls", 0);
        final RoomDatabase database = _this.database;
        database.assertNotSuspendingTransaction();
        final Cursor _cursor =
                DBUtil.query(database, _statement, false);
        try {
            // The key column here is recent_call_id, unlike the recentCallId column in call_logs.
            // A missing column throws IllegalArgumentException before any row is read.
            int _cursorIndexOfRecentCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_call_id");
            int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            int _cursorIndexOfDisplayedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayed_number");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
            int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
            int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
            int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            // An empty table gives an empty list, not null.
            ArrayList result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Ten values are passed in RecentCall constructor order. Nullable text columns
                // become null on SQL NULL, while recent_call_id, call_type, start_date and count
                // are read as primitives.
                RecentCall _item = new RecentCall(
                        _cursor.getLong(_cursorIndexOfRecentCallId),
                        _cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getString(_cursorIndexOfNumber),
                        _cursor.isNull(_cursorIndexOfDisplayedNumber) ? null : _cursor.getString(_cursorIndexOfDisplayedNumber),
                        _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
                        _cursor.isNull(_cursorIndexOfContactId) ? null : _cursor.getString(_cursorIndexOfContactId),
                        _cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry),
                        _cursor.isNull(_cursorIndexOfFlag) ? null : _cursor.getString(_cursorIndexOfFlag),
                        _cursor.getInt(_cursorIndexOfCallType),
                        _cursor.getLong(_cursorIndexOfStartDate),
                        _cursor.getInt(_cursorIndexOfCount)
                );
                result.add(_item);
            }
            return result;
        } finally {
            // Closing the cursor and then releasing the query returns the query to Room's pool for
            // reuse. Both steps run even if a getter throws.
            _cursor.close();
            _statement.release();
        }
    }
}
