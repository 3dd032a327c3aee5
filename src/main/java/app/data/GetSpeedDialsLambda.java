package app.data;

import android.database.Cursor;

import com.melnerio.model.SpeedDialClass;

import java.util.ArrayList;

/**
 * Coroutine body that reads every speed_dials row into a list of SpeedDialClass.
 */
public final class GetSpeedDialsLambda extends ig.i_2 implements og.p_2 {

    public final ContactRepository repository;

    public GetSpeedDialsLambda(
            final ContactRepository repository,
            final gg.g_2 continuation
    ) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final gg.g_2 a(final Object value, final gg.g_2 continuation) {
        return new GetSpeedDialsLambda(
                repository, continuation);
    }

    @Override
    public final Object h(final Object scope, final Object it) {
        final gg.g_2 continuation = (gg.g_2) it;
        return ((GetSpeedDialsLambda) a((yg.y_2) scope, continuation)).o(cg.k_2.a);
    }

    @Override
    public final Object o(final Object value) {
        z6.a_2.M(value);
        final AppDatabase _this = (repository.database);
        final c2.i0_2 _statement =
                c2.i0_2.a(0,
                        "SELECT * FROM speed_dials");
        final c2.e0_2 database = _this.database;
        database.b();
        final Cursor _cursor =
                y2.f_2.t(database, _statement, false);
        try {
            int _cursorIndexOfId = q2.h0_2.j(_cursor, "id");
            int _cursorIndexOfDigit = q2.h0_2.j(_cursor, "digit");
            int _cursorIndexOfName = q2.h0_2.j(_cursor, "name");
            int _cursorIndexOfNumber = q2.h0_2.j(_cursor, "number");
            // These column names are camelCase, unlike the snake_case names used in the
            // recent_calls and call_logs tables.
            int _cursorIndexOfDisplayedNumber = q2.h0_2.j(_cursor, "displayedNumber");
            int _cursorIndexOfCallRate = q2.h0_2.j(_cursor, "callRate");
            int _cursorIndexOfSmsRate = q2.h0_2.j(_cursor, "smsRate");
            int _cursorIndexOfFlag = q2.h0_2.j(_cursor, "flag");
            ArrayList result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The constructor takes only five text fields. id, displayedNumber and flag are
                // set afterward through setters.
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
                // A NULL id reads back as 0, because getInt is used without a null check.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setDisplayedNumber(_cursor.isNull(_cursorIndexOfDisplayedNumber)
                        ? null
                        : _cursor.getString(_cursorIndexOfDisplayedNumber));
                _item.setFlag(_cursor.isNull(_cursorIndexOfFlag) ? null : _cursor.getString(_cursorIndexOfFlag));
                result.add(_item);
            }
            return result;
        } finally {
            _cursor.close();
            // The query object is released after the cursor, including on exceptions.
            _statement.j();
        }
    }
}
