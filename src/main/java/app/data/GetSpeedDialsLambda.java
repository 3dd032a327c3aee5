/*
 * Loads every speed_dials row into a SpeedDialClass list, as a suspend lambda holding only the
 * repository. invoke creates a fresh instance via create and runs invokeSuspend. invokeSuspend
 * queries through Room with a pooled parameterless statement and resolves column indexes once. It
 * builds each item in two steps: five fields through the constructor, then id, displayed number
 * and flag through setters.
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

import com.melnerio.model.SpeedDialClass;

import java.util.ArrayList;

public final class GetSpeedDialsLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContactRepository repository;

    public GetSpeedDialsLambda(
            final ContactRepository repository,
            final Continuation continuation
    ) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new GetSpeedDialsLambda(
                repository, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object it) {
        final Continuation continuation = (Continuation) it;
        return ((GetSpeedDialsLambda) create((CoroutineScope) scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        ResultKt.throwOnFailure(value);
        final CallDao _this = repository.getDao();
        final RoomSQLiteQuery _statement =
                RoomSQLiteQuery.acquire("SELECT * FROM speed_dials", 0);
        final RoomDatabase database = _this.database;
        database.assertNotSuspendingTransaction();
        final Cursor _cursor =
                DBUtil.query(database, _statement, false);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDigit = CursorUtil.getColumnIndexOrThrow(_cursor, "digit");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            // This table uses camelCase column names such as displayedNumber, callRate and
            // smsRate. getColumnIndexOrThrow throws before the loop if any of the eight columns is
            // missing.
            int _cursorIndexOfDisplayedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayedNumber");
            int _cursorIndexOfCallRate = CursorUtil.getColumnIndexOrThrow(_cursor, "callRate");
            int _cursorIndexOfSmsRate = CursorUtil.getColumnIndexOrThrow(_cursor, "smsRate");
            int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
            // Capacity comes from the row count; with no rows the result is an empty list.
            ArrayList result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Constructor arguments are digit, name, number, callRate and smsRate, in that
                // order. Each is null when its column holds SQL NULL.
                SpeedDialClass _item = new SpeedDialClass(
                        _cursor.isNull(_cursorIndexOfDigit)
                                ? null
                                : _cursor.getString(_cursorIndexOfDigit),
                        _cursor.isNull(_cursorIndexOfName)
                                ? null
                                : _cursor.getString(_cursorIndexOfName),
                        _cursor.isNull(_cursorIndexOfNumber)
                                ? null
                                : _cursor.getString(_cursorIndexOfNumber),
                        _cursor.isNull(_cursorIndexOfCallRate)
                                ? null
                                : _cursor.getString(_cursorIndexOfCallRate),
                        _cursor.isNull(_cursorIndexOfSmsRate)
                                ? null
                                : _cursor.getString(_cursorIndexOfSmsRate)
                );
                // id is read as an int and set after construction from the current row.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setDisplayedNumber(_cursor.isNull(_cursorIndexOfDisplayedNumber)
                        ? null
                        : _cursor.getString(_cursorIndexOfDisplayedNumber));
                // displayedNumber and flag follow the same NULL-to-null rule as the constructor
                // fields.
                _item.setFlag(_cursor.isNull(_cursorIndexOfFlag) ? null : _cursor.getString(_cursorIndexOfFlag));
                result.add(_item);
            }
            return result;
        } finally {
            // Runs on every exit, including a throw from a setter, so the cursor is closed and the
            // pooled query returned.
            _cursor.close();
            _statement.release();
        }
    }
}
