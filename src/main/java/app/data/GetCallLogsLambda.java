/*
 * Loads every call_logs row whose recentCallId column equals the captured id and maps each row to
 * a CallLog, as a suspend lambda. invoke creates a fresh instance via create and calls
 * invokeSuspend. invokeSuspend binds the id into a pooled RoomSQLiteQuery, runs it through Room,
 * reads columns by looked-up index and returns an ArrayList. The cursor and the pooled query are
 * freed in a finally block on every exit, and no transaction is opened.
 */
package app.data;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import android.database.Cursor;

import com.melnerio.model.CallLog;

import java.util.ArrayList;

public final class GetCallLogsLambda extends
        SuspendLambda implements
        Function2<Object, Object, Object> {

    public final ContactRepository repository;
    /**
     * Value bound to the query's single placeholder; rows whose recentCallId differs are not
     * returned.
     */
    public final long recentCallId;

    public GetCallLogsLambda(
            final ContactRepository repository,
            final long recentCallId,
            final Continuation continuation
    ) {
        super(2, continuation);
        this.repository = repository;
        this.recentCallId = recentCallId;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new GetCallLogsLambda(
                repository, recentCallId, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object it) {
        final Continuation continuation = (Continuation) it;
        return ((GetCallLogsLambda) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        ResultKt.throwOnFailure(value);
        final CallDao _this = repository.getDao();
        // The second argument is the placeholder count and must match the single ? in the SQL. The
        // query object comes from Room's pool and is given back by release.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM call_logs WHERE recentCallId=?", 1);
        _statement.bindLong(1, recentCallId);
        final RoomDatabase database = _this.database;
        database.assertNotSuspendingTransaction();
        final Cursor _cursor =
                DBUtil.query(database, _statement, false);
        try {
            // Each index is resolved once, before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException for a missing column, so if any of these thirteen columns
            // is absent the call fails before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfRecentCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentCallId");
            int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            int _cursorIndexOfDisplayedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayed_number");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
            int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
            int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            int _cursorIndexOfAccessNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "access_number");
            // Sized to the row count up front. With no matching rows the loop never runs and an
            // empty list is returned, not null.
            ArrayList result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Text columns go through isNull so SQL NULL becomes a Java null. id,
                // recentCallId, call_type, duration, start_date and count are read straight as
                // primitives. The argument order must match the CallLog constructor.
                CallLog _item = new CallLog(
                        _cursor.getLong(_cursorIndexOfId),
                        _cursor.getLong(_cursorIndexOfRecentCallId),
                        _cursor.isNull(_cursorIndexOfNumber)
                                ? null
                                : _cursor.getString(_cursorIndexOfNumber),
                        _cursor.isNull(_cursorIndexOfDisplayedNumber)
                                ? null
                                : _cursor.getString(_cursorIndexOfDisplayedNumber),
                        _cursor.isNull(_cursorIndexOfName)
                                ? null
                                : _cursor.getString(_cursorIndexOfName),
                        _cursor.isNull(_cursorIndexOfContactId)
                                ? null
                                : _cursor.getString(_cursorIndexOfContactId),
                        _cursor.isNull(_cursorIndexOfCountry)
                                ? null
                                : _cursor.getString(_cursorIndexOfCountry),
                        _cursor.isNull(_cursorIndexOfFlag)
                                ? null
                                : _cursor.getString(_cursorIndexOfFlag),
                        _cursor.getInt(_cursorIndexOfCallType),
                        _cursor.getInt(_cursorIndexOfDuration),
                        _cursor.getLong(_cursorIndexOfStartDate),
                        _cursor.getInt(_cursorIndexOfCount),
                        _cursor.isNull(_cursorIndexOfAccessNumber)
                                ? null
                                : _cursor.getString(_cursorIndexOfAccessNumber)
                );
                result.add(_item);
            }
            // Returning inside try still runs the finally, so the list is complete before the
            // cursor closes.
            return result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
