package app.data;

import android.database.Cursor;

import com.melnerio.model.RecentCall;

import java.util.ArrayList;

/**
 * Coroutine body that reads every recent_calls row into a list of RecentCall.
 */
public final class GetRecentCallsLambda extends ig.i_2 implements og.p_2 {

    public final ContactRepository repository;

    public GetRecentCallsLambda(
            final ContactRepository repository,
            final gg.g_2 continuation
    ) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final gg.g_2 a(final Object value, final gg.g_2 continuation) {
        return new GetRecentCallsLambda(
                repository, continuation);
    }

    @Override
    public final Object h(final Object scope, final Object it) {
        final gg.g_2 continuation = (gg.g_2) it;
        return ((GetRecentCallsLambda) a((yg.y_2) scope, continuation)).o(cg.k_2.a);
    }

    @Override
    public final Object o(final Object value) {
        z6.a_2.M(value);
        final AppDatabase _this = (repository.database);
        // The query takes no parameters, so the argument count is 0.
        c2.i0_2 _statement = c2.i0_2.a(
                0, "SELECT * FROM recent_calls");
        final c2.e0_2 database = _this.database;
        database.b();
        final Cursor _cursor =
                y2.f_2.t(database, _statement, false);
        try {
            // Columns are looked up by name, not position, so the order of columns in the table
            // does not affect the mapping.
            int _cursorIndexOfRecentCallId = q2.h0_2.j(_cursor, "recent_call_id");
            int _cursorIndexOfNumber = q2.h0_2.j(_cursor, "number");
            int _cursorIndexOfDisplayedNumber = q2.h0_2.j(_cursor, "displayed_number");
            int _cursorIndexOfName = q2.h0_2.j(_cursor, "name");
            int _cursorIndexOfContactId = q2.h0_2.j(_cursor, "contact_id");
            int _cursorIndexOfCountry = q2.h0_2.j(_cursor, "country");
            int _cursorIndexOfFlag = q2.h0_2.j(_cursor, "flag");
            int _cursorIndexOfCallType = q2.h0_2.j(_cursor, "call_type");
            int _cursorIndexOfStartDate = q2.h0_2.j(_cursor, "start_date");
            int _cursorIndexOfCount = q2.h0_2.j(_cursor, "count");
            // Presizing to the row count avoids regrowth. An empty table yields an empty list, not
            // null.
            ArrayList result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Text columns map NULL to null. Numeric columns use getInt or getLong directly,
                // which returns 0 for NULL.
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
            _cursor.close();
            // Releases the query object after the cursor closes, even when mapping throws.
            _statement.j();
        }
    }
}
