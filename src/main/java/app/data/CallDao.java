/*
 * Serves the app's Room tables: country codes and states, the rates cache, recent calls and their
 * call logs, speed dials, sms and sms threads, and purchase tokens. Writes go through three
 * private helpers, insert, update and execute, and each opens and commits its own transaction.
 * Reads go through run, which binds the arguments and runs a QueryTask whose kind chooses how rows
 * become objects. Observed reads wrap the same QueryTask in LiveData from the invalidation
 * tracker, and the two relation fetchers fill lists the caller has already put in a
 * LongSparseArray.
 */
package app.data;

import android.database.Cursor;

import com.melnerio.model.BillingConverter;
import com.melnerio.model.CallLog;
import com.melnerio.model.CountryCodeClass;
import com.melnerio.model.CountryStates;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.lifecycle.LiveData;

import com.melnerio.model.PurchaseTokenObject;
import com.melnerio.model.RatesClass;
import com.melnerio.model.RecentCall;
import com.melnerio.model.SmsThread;
import com.melnerio.model.SpeedDialClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the shared database handle plus one insert adapter, update adapter or prepared statement
 * per table operation, all built once in the constructor so callers reuse them.
 */
public final class CallDao {

    /**
     * The one handle that every transaction, query and LiveData here uses; getDb hands it out to
     * code outside this class.
     */
    public final RoomDatabase database;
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
    /**
     * updateCallLog passes its CallLog to this adapter.
     */
    public final UpdateAdapter callLogDeleter;
    /**
     * updateRecentCallRow passes its RecentCall to this adapter.
     */
    public final UpdateAdapter speedDialDeleter;
    public final UpdateAdapter recentCallDeleter;
    /**
     * The only statement kept private and defined inline; its fixed SQL has no placeholders, so
     * deleteAllPurchaseToken runs it with no arguments.
     */
    private final SharedSQLiteStatement deletePurchaseTokens;
    public final DeleteQueries deleteCountryCodesStatement;
    /**
     * deleteAllSpeedDials runs this statement with no arguments.
     */
    public final DeleteQueries deleteRecentCallsStatement;
    public final DeleteQueries deleteSpeedDialsStatement;
    public final DeleteQueries deleteCallLogByIdStatement;
    public final DeleteQueries deleteCountryStatesStatement;
    public final DeleteQueries deleteRatesStatement;
    /**
     * linkCallLogToRecentCall binds recentCallId and then callLogId to this statement, in that
     * order.
     */
    public final DeleteQueries deleteCountryDataStatement;
    /**
     * updateRecentCall binds status, message, platformId and id here, in that order.
     */
    public final DeleteQueries deletePurchaseTokensStatement;
    /**
     * updateSmsStatus binds status, message and platformId here and returns the count of changed
     * rows.
     */
    public final DeleteQueries deleteRecentCallStatement;
    /**
     * updateCallCount binds name before lastText, so the first placeholder gets the name even
     * though lastText comes first in that method's parameters.
     */
    public final DeleteQueries deleteSpeedDialStatement;
    public final DeleteQueries deleteCallLogStatement;
    public final DeleteQueries updateCallLogsStatement;
    public final DeleteQueries updateSpeedDialStatement;
    /**
     * countByNumber binds only the number here and returns the count of rows changed.
     */
    public final DeleteQueries updateRecentCallStatement;
    public final DeleteQueries clearCountryStatesStatement;
    public final DeleteQueries clearCallLogsStatement;
    // ClearSmsTablesJob's first statement: the SMS screen's clear-all empties the sms table.
    public final DeleteQueries deleteAllCallLogsStatement;

    /**
     * The integer passed to each adapter or statement selects which table operation it handles, so
     * renumbering or reordering these calls rebinds the named fields to different operations.
     */
    public CallDao(RoomDatabase database) {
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
        // Purchase tokens take insert kind 0, after kinds 1 to 9, so field order and kind number
        // differ here.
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
        // Index 13 again: this field and updateCallLogsStatement are two separate statement
        // objects built for the same operation.
        deleteAllCallLogsStatement = new DeleteQueries(database, 13);
        // SharedSQLiteStatement compiles createQuery's SQL once and hands the same statement to
        // acquire while no other caller holds it.
        deletePurchaseTokens = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM purchase_token";
            }
        };
    }

    /**
     * Clears every stored country code, then inserts the given list. The delete and the insert run
     * in two separate transactions, so a failure during the insert leaves the table empty.
     */
    public static void replaceCountryCodes(
            final CallDao dao,
            final List<CountryCodeClass> countryCodeClasses
    ) {
        // The method is static and takes the DAO explicitly, so insertList and saveCountryCodes
        // can both call it with any instance.
        RoomDatabase database = (dao).database;
        // Room's guard, which throws IllegalStateException when this blocking call is made from
        // within a suspending transaction.
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement =
                (dao).deleteCountryCodesStatement;
        // The acquired statement must go back through n in the outer finally, even when the
        // transaction throws.
        SupportSQLiteStatement stmt = deleteStatement.acquire();
        try {
            // beginTransaction sits inside the outer try, so the statement is released even if
            // opening the transaction throws.
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                // Marks the transaction successful. Without this call, j ends it and the delete is
                // rolled back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteStatement.release(stmt);
        }
        // The second transaction starts only after the delete has committed; for example, a list
        // of three codes whose second insert throws ends with zero rows, not one.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            InsertAdapter adapter = (dao).countryCodeAdapter;
            SupportSQLiteStatement insertStmt = adapter.acquire();
            try {
                // One prepared insert statement is rebound and executed for each element. An empty
                // list only leaves the table cleared.
                for (final Object element : countryCodeClasses) {
                    adapter.bind(insertStmt, element);
                    // executeInsert runs the insert with the values just bound; the row id it
                    // returns is not kept.
                    insertStmt.executeInsert();
                }
            } finally {
                adapter.release(insertStmt);
            }
            // This line is reached only when every insert has succeeded, so any throw rolls back
            // all inserts of this call together.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The body of the DAO's list transaction, under the name InsertListJob calls: replaceCountryCodes. */
    public static void insertList(CallDao dao, List list) {
        // Passes the raw list straight on, so it gets the same delete-then-insert behaviour.
        replaceCountryCodes(dao, list);
    }

    /**
     * Inserts one country code inside its own transaction, committed only when s returns without
     * throwing.
     */
    public void insertCountryCode(CountryCodeClass countryCode) {
        final RoomDatabase __db = this.database;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insert, unlike the insertAndReturnId the private helper uses, gives back no row id.
            this.countryCodeAdapter.insert(countryCode);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Fills the per-key lists already present in the map with call logs whose recentCallId matches
     * a map key. An empty map returns at once.
     */
    public final void fetchCallLogsByRecentIds(
            final LongSparseArray _map
    ) {
        if (_map.size() == 0) {
            return;
        }
        // Maps with more than 999 keys are handed off to be processed in chunks, because one IN
        // clause with that many bound parameters can exceed the SQLite variable limit.
        if (_map.size() > 999) {
            // RelationUtil splits the keys into batches of at most 999 and passes each batch to
            // the ConsumerDispatch built with kind 0; the country-state fetch uses kind 1.
            RelationUtil.recursiveFetchLongSparseArray(_map, true, new ConsumerDispatch(this,  0));
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append(
                "SELECT `id`,`recentCallId`,`number`,`displayed_number`,`name`,`contact_id`,`country`,`flag`,`call_type`,`duration`,`start_date`,`count`,`access_number` FROM `call_logs` WHERE `recentCallId` IN (");
        final int _inputSize = _map.size();
        // Appends one placeholder per key. For example, 3 keys give "IN (?,?,?)", which makes the
        // argument count match the bind loop below.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        // The second argument is the number of bound arguments, which must equal the number of
        // placeholders just appended.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                _stringBuilder.toString(), _inputSize);
        // Bind indexes start at 1, not 0, so key i goes to parameter i + 1.
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); ++i) {
            // keyAt walks the keys in the map's ascending order, so parameter order follows key
            // order.
            _statement.bindLong(_argIndex, _map.keyAt(i));
            ++_argIndex;
        }
        // false returns the cursor as it is, instead of first copying it into memory.
        Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // The key column is looked up by name, while the entity fields below are read by fixed
            // positions.
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "recentCallId");
            // If the key column is absent, nothing is added and the map is left as it was.
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final long tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList tmpValuesArrayList =
                        (ArrayList) _map.get(tmpKey);
                // Rows whose key has no list in the map are skipped instead of creating a new
                // entry.
                if (tmpValuesArrayList != null) {
                    // Positions 0 to 12 follow the SELECT column list, so reordering those columns
                    // shifts every field; for example, moving `name` to the front would put it
                    // where the id is read.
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
                    // Several logs with the same recentCallId all land in that key's list, in
                    // cursor order.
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
            final LongSparseArray _map
    ) {
        if (_map.size() == 0) {
            return;
        }
        // Same batching as the call-log fetch, with ConsumerDispatch kind 1.
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, new ConsumerDispatch(this,  1));
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append(
                "SELECT `stateId`,`countryId`,`stateName`,`stateCode` FROM `country_states` WHERE `countryId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                _stringBuilder.toString(), _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); ++i) {
            _statement.bindLong(_argIndex, _map.keyAt(i));
            ++_argIndex;
        }
        Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "countryId");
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
                            (ArrayList) _map.get(tmpKey);
                    if (tmpValuesArrayList != null) {
                        // Every column, the ids included, can be null here, so each one is checked
                        // before it is read.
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

    // The DAO methods. Reads run the query bodies of QueryTask (the kind names the mapping);
    // writes go through the insert adapters, the update adapters and the shared statements.

    private Object run(String sql, int kind, Object... args) {
        // Runs synchronously on the calling thread and returns what the kind's mapping builds, so
        // each caller casts the result; a kind whose result type differs fails at that cast with
        // ClassCastException.
        return new QueryTask(this, bind(sql, args), kind).call();
    }

    private static RoomSQLiteQuery bind(String sql, Object... args) {
        // Arguments fill the placeholders in order, starting at index 1; for example, bind(sql,
        // "123", 5L) binds "123" to the first ? and 5 to the second.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                query.bindNull(i + 1);
            } else if (arg instanceof Number) {
                query.bindLong(i + 1, ((Number) arg).longValue());
            } else {
                query.bindString(i + 1, arg.toString());
            }
        }
        return query;
    }

    /**
     * Runs a shared statement in its own transaction, with the arguments bound in order; the jobs that take a
     * statement field straight from the DAO run it the same way.
     */
    public int execute(SharedSQLiteStatement statement, Object... args) {
        database.assertNotSuspendingTransaction();
        // The statement is shared, so it is acquired before binding and released in the outer
        // finally after the transaction ends.
        SupportSQLiteStatement stmt = statement.acquire();
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                stmt.bindNull(i + 1);
            } else if (args[i] instanceof Number) {
                stmt.bindLong(i + 1, ((Number) args[i]).longValue());
            } else {
                stmt.bindString(i + 1, args[i].toString());
            }
        }
        try {
            database.beginTransaction();
            try {
                // executeUpdateDelete returns the number of rows changed; it is returned from
                // inside the try, and both finally blocks still end the transaction and release
                // the statement before the caller receives it.
                int rows = stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                return rows;
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(stmt);
        }
    }

    private long insert(InsertAdapter adapter, Object entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // insertAndReturnId gives the new row id; insertRecentCall, insertCallLog, insertSms
            // and insertThread return it, and the other inserts drop it.
            long id = adapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    private void update(UpdateAdapter adapter, Object entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A throw from handle skips setTransactionSuccessful, so endTransaction rolls back its
            // change.
            adapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void insertRates(RatesClass rates) {
        insert(rateAdapter, rates);
    }

    /** The newest rates of a number saved after lastUpdate, or null. */
    public RatesClass getRates(String number, long lastUpdate) {
        // last_update must be strictly greater: with lastUpdate 1000, a row saved at 1000 is
        // skipped and one saved at 1001 is returned.
        RoomSQLiteQuery query = bind("SELECT * FROM rates_cache WHERE number=? AND last_update > ?", number, lastUpdate);
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // There is no ORDER BY, so when several rows match, the first row the cursor yields is
            // used.
            if (!cursor.moveToFirst()) {
                return null;
            }
            RatesClass rates = new RatesClass();
            int index = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            rates.setNumber(cursor.isNull(index) ? null : cursor.getString(index));
            index = CursorUtil.getColumnIndexOrThrow(cursor, "call_rate");
            rates.setCallRate(cursor.isNull(index) ? null : cursor.getString(index));
            index = CursorUtil.getColumnIndexOrThrow(cursor, "sms_rate");
            rates.setSmsRate(cursor.isNull(index) ? null : cursor.getString(index));
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, unlike
            // the relation fetchers, which return early.
            rates.setLastUpdate(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "last_update")));
            return rates;
        } finally {
            // The cursor is closed and the query is handed back to Room's pool on every path,
            // including the early null return.
            cursor.close();
            query.release();
        }
    }

    public long insertRecentCall(RecentCall recentCall) {
        return insert(recentCallAdapter, recentCall);
    }

    public long insertCallLog(CallLog callLog) {
        return insert(callLogAdapter, callLog);
    }

    public void updateCallLog(CallLog callLog) {
        update(callLogDeleter, callLog);
    }

    public void updateRecentCallRow(RecentCall recentCall) {
        update(speedDialDeleter, recentCall);
    }

    public void insertSpeedDialClass(SpeedDialClass speedDial) {
        insert(speedDialAdapter, speedDial);
    }

    public void insertCountryData(Object countryData) {
        insert(countryDataInsertAdapter, countryData);
    }

    public void insertCountryState(Object countryState) {
        insert(countryStateAdapter, countryState);
    }

    public void insertPurchaseToken(PurchaseTokenObject token) {
        insert(purchaseTokenAdapter, token);
    }

    public RecentCall getLastRecentCall() {
        // ORDER BY start_date DESC with LIMIT 1 picks the newest recent call; kind 6 maps that
        // single row.
        return (RecentCall) run("SELECT * FROM recent_calls ORDER BY start_date DESC LIMIT 1", 6);
    }

    public List<RecentCall> getRecentCalls() {
        return (List<RecentCall>) run("SELECT * FROM recent_calls", 3);
    }

    public List<CallLog> getCallLogs(long recentCallId) {
        // recentCallId binds as a long through bind's Number branch.
        return (List<CallLog>) run("SELECT * FROM call_logs WHERE recentCallId=?", 5, recentCallId);
    }

    public void linkCallLogToRecentCall(long recentCallId, long callLogId) {
        execute(deleteCountryDataStatement, recentCallId, callLogId);
    }

    public List<SpeedDialClass> getAllSpeedDials() {
        return (List<SpeedDialClass>) run("SELECT * FROM speed_dials", 1);
    }

    /** The speed dial slots that hold no number yet, lowest digit first; re-emits on changes. */
    public LiveData<List<SpeedDialClass>> getSpeedDialsWithEmptyNumber() {
        // false makes the LiveData run its query outside a transaction, and the query runs again
        // whenever speed_dials changes. CAST sorts digits numerically, so stored digits 1, 10 and
        // 2 come out as 1, 2, 10. The IS NULL OR = '' test treats a missing number and an empty
        // one alike.
        return database.getInvalidationTracker().createLiveData(new String[]{"speed_dials"}, false,
                new QueryTask(this, bind("SELECT * FROM speed_dials WHERE number IS NULL OR number = '' ORDER BY CAST(digit AS INTEGER)"), 1));
    }

    public LiveData<List<SpeedDialClass>> getSpeedDialsFlow() {
        // Same table and mapping as the empty-slot query, without the filter or the ordering.
        return database.getInvalidationTracker().createLiveData(new String[]{"speed_dials"}, false,
                new QueryTask(this, bind("SELECT * FROM speed_dials"), 1));
    }

    public void deleteAllSpeedDials() {
        execute(deleteRecentCallsStatement);
    }

    public int getCountriesCount() {
        // COUNT(*) comes back as a Long through kind 11, and a null result counts as 0.
        Long count = (Long) run("SELECT COUNT(*) FROM countries", 11);
        return count == null ? 0 : count.intValue();
    }

    /**
     * With a positive count of stored rows, replaces them all with countries in one transaction;
     * otherwise inserts each of countryCodes on its own.
     */
    public void saveCountryCodes(int count, List<CountryCodeClass> countries, List<CountryCodeClass> countryCodes) {
        if (count > 0) {
            // This outer transaction wraps both inner transactions of replaceCountryCodes, so the
            // delete and the inserts commit or roll back together; a failed insert here also
            // restores the old rows, which a direct call does not.
            database.beginTransaction();
            try {
                replaceCountryCodes(this, countries);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } else {
            // Each code gets its own transaction, so with five codes a throw on the third leaves
            // the first two stored; this branch ignores countries, and the other branch ignores
            // countryCodes.
            for (CountryCodeClass countryCode : countryCodes) {
                insertCountryCode(countryCode);
            }
        }
    }

    public CountryCodeClass getCountryByCode(String code) {
        // Kind 0 maps the single matching row; the same kind serves the prefix lookup.
        return (CountryCodeClass) run("SELECT * FROM countries WHERE code=?", 0, code);
    }

    /**
     * ? LIKE platform_prefix || '%' matches when the number starts with the prefix, and ordering
     * by prefix length keeps the longest one. For example, with prefixes 1 and 1242, the number
     * 12425551234 matches both and 1242 wins. A NULL platform_prefix makes the pattern NULL, so
     * that row never matches.
     */
    private static final String COUNTRY_BY_NUMBER =
            "SELECT * FROM countries WHERE ?  LIKE  platform_prefix || '%'  ORDER BY LENGTH(platform_prefix) DESC LIMIT 1 ";

    /** The country whose platform prefix is the longest one that starts the number. */
    public CountryCodeClass lookupCountryByPlatformPrefix(String number) {
        return (CountryCodeClass) run(COUNTRY_BY_NUMBER, 0, number);
    }

    public LiveData<CountryCodeClass> observeCountryForNumber(String number) {
        // Runs the prefix lookup again whenever the countries table changes, reusing the query
        // bound once here.
        return database.getInvalidationTracker().createLiveData(new String[]{"countries"}, false,
                new QueryTask(this, bind(COUNTRY_BY_NUMBER, number), 0));
    }

    public List<CountryCodeClass> getAllCountries() {
        // DISTINCT compares whole rows, and ORDER BY name returns the countries alphabetically.
        RoomSQLiteQuery query = bind("SELECT DISTINCT * FROM countries ORDER BY name");
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // getCount sizes the list up front to the number of result rows.
            ArrayList<CountryCodeClass> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CountryCodeClass country = new CountryCodeClass(text(cursor, "name"), text(cursor, "code"),
                        text(cursor, "prefix"), text(cursor, "shortest_prefix"));
                country.setPlatformPrefix(text(cursor, "platform_prefix"));
                country.setFlag(text(cursor, "flag"));
                // sortOrder takes is_default and rank takes the row id; both are read as ints
                // without a null check.
                country.sortOrder = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "is_default"));
                country.rank = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id"));
                result.add(country);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    private static String text(Cursor cursor, String column) {
        // Throws IllegalArgumentException for a missing column, and a NULL value stays null.
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /** Stores one sms and returns its row id; insert adapter kind 5 writes the sms table. */
    public long insertSms(com.melnerio.model.SmsClass sms) {
        return insert(countryDataAdapter, sms);
    }

    /** Stores one sms thread and returns its row id (insert adapter kind 6 writes sms_threads). */
    public long insertThread(SmsThread thread) {
        return insert(countryAdapter, thread);
    }

    /** The messages of one number, oldest first, read again whenever the sms table changes. */
    public LiveData<List<com.melnerio.model.SmsClass>> observeSmsForNumber(String number) {
        // Any change to the sms table runs this query again, even a change to another number's
        // messages.
        return database.getInvalidationTracker().createLiveData(new String[]{"sms"}, false,
                new QueryTask(this, bind("SELECT * FROM sms WHERE number=? ORDER BY date ASC", number), 8));
    }

    /** The stored messages whose status matches, e.g. "pending". */
    public List<com.melnerio.model.SmsClass> getSmsByStatus(String status) {
        // LIKE without wildcards still matches ASCII letters case-insensitively, so pending also
        // matches Pending, and a % or _ in status acts as a wildcard.
        return (List<com.melnerio.model.SmsClass>) run("SELECT * FROM sms WHERE status LIKE ?", 8, status);
    }

    /** Sets the status and message of the sms the server knows under this platform id. */
    public int updateSmsStatus(String status, String message, long platformId) {
        return execute(deleteRecentCallStatement, status, message, platformId);
    }

    public SmsThread getThreadByNumber(String number) {
        // Kind 9's list must not be null, since isEmpty is called on it; when several threads
        // share the number, the first one the query returns is used, and an empty list gives null.
        List<SmsThread> threads = (List<SmsThread>) run("SELECT * FROM sms_threads WHERE number=?", 9, number);
        return threads.isEmpty() ? null : threads.get(0);
    }

    /** Sets a thread's name, last text and date. */
    public int updateCallCount(String lastText, String name, long lastDate, long id) {
        return execute(deleteSpeedDialStatement, name, lastText, lastDate, id);
    }

    /** Deletes the thread of a number. */
    public int countByNumber(String number) {
        return execute(updateRecentCallStatement, number);
    }

    /** Sets the sending status, message and platform id of one sms. */
    public void updateRecentCall(String status, String message, long platformId, long id) {
        // The changed-row count from execute is dropped here.
        execute(deletePurchaseTokensStatement, status, message, platformId, id);
    }

    public List<PurchaseTokenObject> getAllPurchaseToken() {
        return (List<PurchaseTokenObject>) run("SELECT * FROM purchase_token", 13);
    }

    public PurchaseTokenObject getPurchaseTokenByValue(String token) {
        // Kind 14 maps one matching row, and the token binds as text.
        return (PurchaseTokenObject) run("SELECT * FROM purchase_token WHERE purchaseToken=?", 14, token);
    }

    public PurchaseTokenObject getLatestPurchaseToken() {
        // timeSaved DESC with LIMIT 1 picks the most recently saved token.
        return (PurchaseTokenObject) run("SELECT * FROM purchase_token ORDER BY timeSaved DESC LIMIT 1", 15);
    }

    /**
     * The lambda is the Callable that the LiveData runs on each refresh; 0 binds as a long, so it
     * matches rows stored with wasSentToServer 0.
     */
    public LiveData<List<PurchaseTokenObject>> observeUnsentPurchaseTokens() {
        // Kind 13 releases its query after each run, so every refresh binds a new one.
        return database.getInvalidationTracker().createLiveData(new String[]{"purchase_token"}, false,
                () -> (List<PurchaseTokenObject>) run("SELECT * FROM purchase_token WHERE wasSentToServer=?", 13, 0));
    }

    public void deleteAllPurchaseToken() {
        // No arguments are bound, so execute only runs the fixed DELETE inside its transaction;
        // the removed count it returns is dropped here.
        execute(deletePurchaseTokens);
    }

    /** The database, under the name the Kotlin call-details load reads (db). */
    public final RoomDatabase getDb() {
        // Returns the same handle held in database, not a copy.
        return database;
    }
}
