package app.data;

import android.database.Cursor;

import com.melnerio.model.CallLog;

import java.util.ArrayList;

/**
 * Coroutine body that returns all call logs for a single recentCallId.
 */
public final class GetCallLogsLambda extends
        ig.i_2 implements
        og.p_2 {

    public final ContactRepository repository;
    public final long recentCallId;

    public GetCallLogsLambda(
            final ContactRepository repository,
            final long recentCallId,
            final gg.g_2 continuation
    ) {
        super(2, continuation);
        this.repository = repository;
        this.recentCallId = recentCallId;
    }

    @Override
    public final gg.g_2 a(final Object value, final gg.g_2 continuation) {
        return new GetCallLogsLambda(
                repository, recentCallId, continuation);
    }

    @Override
    public final Object h(final Object scope, final Object it) {
        final gg.g_2 continuation = (gg.g_2) it;
        return ((GetCallLogsLambda) a((yg.y_2) scope, continuation)).o(cg.k_2.a);
    }

    @Override
    public final Object o(final Object value) {
        z6.a_2.M(value);
        final AppDatabase _this = (repository.database);
        // One bound parameter. The argument count 1 must match the single placeholder.
        c2.i0_2 _statement = c2.i0_2.a(
                1, "SELECT * FROM call_logs WHERE recentCallId=?");
        // The key is bound as a parameter and never concatenated into the SQL.
        _statement.U(1, recentCallId);
        final c2.e0_2 database = _this.database;
        database.b();
        final Cursor _cursor =
                y2.f_2.t(database, _statement, false);
        try {
            // Thirteen columns are looked up by name, and they must match the CallLog
            // constructor's argument order below.
            int _cursorIndexOfId = q2.h0_2.j(_cursor, "id");
            int _cursorIndexOfRecentCallId = q2.h0_2.j(_cursor, "recentCallId");
            int _cursorIndexOfNumber = q2.h0_2.j(_cursor, "number");
            int _cursorIndexOfDisplayedNumber = q2.h0_2.j(_cursor, "displayed_number");
            int _cursorIndexOfName = q2.h0_2.j(_cursor, "name");
            int _cursorIndexOfContactId = q2.h0_2.j(_cursor, "contact_id");
            int _cursorIndexOfCountry = q2.h0_2.j(_cursor, "country");
            int _cursorIndexOfFlag = q2.h0_2.j(_cursor, "flag");
            int _cursorIndexOfCallType = q2.h0_2.j(_cursor, "call_type");
            int _cursorIndexOfDuration = q2.h0_2.j(_cursor, "duration");
            int _cursorIndexOfStartDate = q2.h0_2.j(_cursor, "start_date");
            int _cursorIndexOfCount = q2.h0_2.j(_cursor, "count");
            int _cursorIndexOfAccessNumber = q2.h0_2.j(_cursor, "access_number");
            // No matching rows give an empty list.
            ArrayList result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // id, recentCallId, call_type, duration, start_date and count read as 0 when NULL.
                // The text fields keep null.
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
            return result;
        } finally {
            _cursor.close();
            // Releases the query object after the cursor closes, even on failure.
            _statement.j();
        }
    }
}
