package app.data;

import android.database.Cursor;

import com.melnerio.model.BillingConverter;
import com.melnerio.model.CallLog;
import com.melnerio.model.CountryCodeClass;
import com.melnerio.model.CountryStates;

import ea.l1_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the shared database handle plus one insert adapter, update adapter or prepared statement
 * per table operation, all built once in the constructor so callers reuse them.
 */
public final class AppDatabase {

    public final c2.e0_2 database;
    public final InsertAdapter countryCodeAdapter;
    public final BillingConverter billingConverter = new BillingConverter();
    public final InsertAdapter speedDialAdapter;
    public final InsertAdapter callLogAdapter;
    public final InsertAdapter recentCallAdapter;
    public final InsertAdapter countryDataAdapter;
    public final InsertAdapter countryAdapter;
    public final InsertAdapter rateAdapter;
    public final InsertAdapter countryDataInsertAdapter;
    public final InsertAdapter countryStateAdapter;
    public final InsertAdapter purchaseTokenAdapter;
    public final UpdateAdapter callLogUpdater;
    public final UpdateAdapter callLogDeleter;
    public final UpdateAdapter speedDialDeleter;
    public final UpdateAdapter recentCallDeleter;
    public final DeleteQueries deleteCountryCodesStatement;
    public final DeleteQueries deleteRecentCallsStatement;
    public final DeleteQueries deleteSpeedDialsStatement;
    public final DeleteQueries deleteCallLogByIdStatement;
    public final DeleteQueries deleteCountryStatesStatement;
    public final DeleteQueries deleteRatesStatement;
    public final DeleteQueries deleteCountryDataStatement;
    public final DeleteQueries deletePurchaseTokensStatement;
    public final DeleteQueries deleteRecentCallStatement;
    public final DeleteQueries deleteSpeedDialStatement;
    public final DeleteQueries deleteCallLogStatement;
    public final DeleteQueries updateCallLogsStatement;
    public final DeleteQueries updateSpeedDialStatement;
    public final DeleteQueries updateRecentCallStatement;
    public final DeleteQueries clearCountryStatesStatement;
    public final DeleteQueries clearCallLogsStatement;

    /**
     * The integer passed to each adapter or statement selects which table operation it handles, so
     * renumbering or reordering these calls rebinds the named fields to different operations.
     */
    public AppDatabase(c2.e0_2 database) {
        this.database = database;
        countryCodeAdapter = new InsertAdapter(this, database, 1);
        speedDialAdapter = new InsertAdapter(this, database, 2);
        callLogAdapter = new InsertAdapter(this, database, 3);
        recentCallAdapter = new InsertAdapter(this, database, 4);
        countryDataAdapter = new InsertAdapter(this, database, 5);
        countryAdapter = new InsertAdapter(this, database, 6);
        rateAdapter = new InsertAdapter(this, database, 7);
        countryDataInsertAdapter = new InsertAdapter(this, database, 8);
        countryStateAdapter = new InsertAdapter(this, database, 9);
        purchaseTokenAdapter = new InsertAdapter(this, database, 0);
        // Some adapters and statements are built without being kept.
        new UpdateAdapter(this, database, 0);
        new UpdateAdapter(this, database, 1);
        new UpdateAdapter(this, database, 2);
        this.callLogUpdater = new UpdateAdapter(this, database, 3);
        new UpdateAdapter(this, database, 4);
        this.callLogDeleter = new UpdateAdapter(this, database, 5);
        this.speedDialDeleter = new UpdateAdapter(this, database, 6);
        new UpdateAdapter(this, database, 7);
        new UpdateAdapter(this, database, 8);
        this.recentCallDeleter = new UpdateAdapter(this, database, 9);
        // Statements are numbered 0 to 18 in one sequence, and indexes 6, 7 and 16 are built but
        // not kept.
        deleteCountryCodesStatement =  new DeleteQueries(database, 0);
        deleteRecentCallsStatement =  new DeleteQueries(database, 1);
        deleteSpeedDialsStatement = new DeleteQueries(database, 2);
        deleteCallLogByIdStatement = new DeleteQueries(database, 3);
        deleteCountryStatesStatement = new DeleteQueries(database, 4);
        deleteRatesStatement = new DeleteQueries(database, 5);
        new DeleteQueries(database, 6);
        new DeleteQueries(database, 7);
        deleteCountryDataStatement = new DeleteQueries(database, 8);
        deletePurchaseTokensStatement = new DeleteQueries(database, 9);
        deleteRecentCallStatement = new DeleteQueries(database, 10);
        deleteSpeedDialStatement = new DeleteQueries(database, 11);
        deleteCallLogStatement = new DeleteQueries(database, 12);
        updateCallLogsStatement = new DeleteQueries(database, 13);
        updateSpeedDialStatement = new DeleteQueries(database, 14);
        updateRecentCallStatement = new DeleteQueries(database, 15);
        new DeleteQueries(database, 16);
        clearCountryStatesStatement = new DeleteQueries(database, 17);
        clearCallLogsStatement = new DeleteQueries(database, 18);
    }

    /**
     * Clears every stored country code, then inserts the given list. The delete and the insert run
     * in two separate transactions, so a failure during the insert leaves the table empty.
     */
    public static void replaceCountryCodes(
            final AppDatabase dao,
            final List<CountryCodeClass> countryCodeClasses
    ) {
        c2.e0_2 database = (dao).database;
        database.b();
        m.d_2 deleteStatement =
                (dao).deleteCountryCodesStatement;
        // The acquired statement must go back through n in the outer finally, even when the
        // transaction throws.
        g2.h_2 stmt = deleteStatement.c();
        try {
            database.c();
            try {
                stmt.u();
                // Marks the transaction successful. Without this call, j ends it and the delete is
                // rolled back.
                database.o();
            } finally {
                database.j();
            }
        } finally {
            deleteStatement.n(stmt);
        }
        database.b();
        database.c();
        try {
            InsertAdapter adapter = (dao).countryCodeAdapter;
            g2.h_2 insertStmt = adapter.c();
            try {
                // One prepared insert statement is rebound and executed for each element. An empty
                // list only leaves the table cleared.
                for (final Object element : countryCodeClasses) {
                    adapter.q(insertStmt, element);
                    insertStmt.m0();
                }
            } finally {
                adapter.n(insertStmt);
            }
            database.o();
        } finally {
            database.j();
        }
    }

    /**
     * Inserts one country code inside its own transaction, committed only when s returns without
     * throwing.
     */
    public void insertCountryCode(CountryCodeClass countryCode) {
        final c2.e0_2 __db = this.database;
        __db.b();
        __db.c();
        try {
            this.countryCodeAdapter.s(countryCode);
            __db.o();
        } finally {
            __db.j();
        }
    }

    /**
     * Fills the per-key lists already present in the map with call logs whose recentCallId matches
     * a map key. An empty map returns at once.
     */
    public final void fetchCallLogsByRecentIds(
            final u.i_2 _map
    ) {
        if (_map.j() == 0) {
            return;
        }
        // Maps with more than 999 keys are handed off to be processed in chunks, because one IN
        // clause with that many bound parameters can exceed the SQLite variable limit.
        if (_map.j() > 999) {
            md.h_2.A(_map, new ConsumerDispatch(this,  0));
            return;
        }
        final StringBuilder _stringBuilder = x.h_2.c(
                "SELECT `id`,`recentCallId`,`number`,`displayed_number`,`name`,`contact_id`,`country`,`flag`,`call_type`,`duration`,`start_date`,`count`,`access_number` FROM `call_logs` WHERE `recentCallId` IN (");
        final int _inputSize = _map.j();
        // Appends one placeholder per key. For example, 3 keys give "IN (?,?,?)", which makes the
        // argument count match the bind loop below.
        l1_2.a(_inputSize, _stringBuilder);
        _stringBuilder.append(")");
        c2.i0_2 _statement = c2.i0_2.a(
                _inputSize, _stringBuilder.toString());
        // Bind indexes start at 1, not 0, so key i goes to parameter i + 1.
        int _argIndex = 1;
        for (int i = 0; i < _map.j(); ++i) {
            _statement.U(_argIndex, _map.h(i));
            ++_argIndex;
        }
        Cursor _cursor = y2.f_2.t(database, _statement, false);
        try {
            int _itemKeyIndex = q2.h0_2.i(_cursor, "recentCallId");
            // If the key column is absent, nothing is added and the map is left as it was.
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final long tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList tmpValuesArrayList =
                        (ArrayList) _map.e(tmpKey);
                // Rows whose key has no list in the map are skipped instead of creating a new
                // entry.
                if (tmpValuesArrayList != null) {
                    final CallLog _item =
                            new CallLog(_cursor.getLong(0), _cursor.getLong(1),
                                    _cursor.isNull(2) ? null : _cursor.getString(2),
                                    _cursor.isNull(3) ? null : _cursor.getString(3),
                                    _cursor.isNull(4) ? null : _cursor.getString(4),
                                    _cursor.isNull(5) ? null : _cursor.getString(5),
                                    _cursor.isNull(6) ? null : _cursor.getString(6),
                                    _cursor.isNull(7) ? null : _cursor.getString(7),
                                    _cursor.getInt(8), _cursor.getInt(9),
                                    _cursor.getLong(10), _cursor.getInt(11),
                                    _cursor.isNull(12) ? null : _cursor.getString(
                                            12));
                    tmpValuesArrayList.add(_item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Works like the call-log fetch, but matches on countryId and handles nullable key values.
     */
    public final void fetchCountryStatesByCountryIds(
            final u.i_2 _map
    ) {
        if (_map.j() == 0) {
            return;
        }
        if (_map.j() > 999) {
            md.h_2.A(_map, new ConsumerDispatch(this,  1));
            return;
        }
        final StringBuilder _stringBuilder = x.h_2.c(
                "SELECT `stateId`,`countryId`,`stateName`,`stateCode` FROM `country_states` WHERE `countryId` IN (");
        final int _inputSize = _map.j();
        l1_2.a(_inputSize, _stringBuilder);
        _stringBuilder.append(")");
        c2.i0_2 _statement = c2.i0_2.a(
                _inputSize, _stringBuilder.toString());
        int _argIndex = 1;
        for (int i = 0; i < _map.j(); ++i) {
            _statement.U(_argIndex, _map.h(i));
            ++_argIndex;
        }
        Cursor _cursor = y2.f_2.t(database, _statement, false);
        try {
            int _itemKeyIndex = q2.h0_2.i(_cursor, "countryId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                Long tmpKey;
                // A NULL countryId cannot match any map key, so that row is skipped.
                if (_cursor.isNull(_itemKeyIndex)) {
                    tmpKey = null;
                } else {
                    final long key = _cursor.getLong(_itemKeyIndex);
                    tmpKey = key;
                }
                if (tmpKey != null) {
                    final ArrayList tmpValuesArrayList =
                            (ArrayList) _map.e(tmpKey);
                    if (tmpValuesArrayList != null) {
                        final CountryStates _item =
                                new CountryStates(_cursor.isNull(0) ? null : Long.valueOf(_cursor.getLong(0)),
                                        _cursor.isNull(1) ? null : Long.valueOf(_cursor.getLong(1)),
                                        _cursor.isNull(2) ? null : _cursor.getString(2),
                                        _cursor.isNull(3) ? null : _cursor.getString(3));
                        tmpValuesArrayList.add(_item);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
