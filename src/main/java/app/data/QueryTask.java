/*
 * Runs one prepared Room query against the database held by a CallDao and turns the cursor rows
 * into app model objects, with the integer kind fixed at construction choosing both the column
 * mapping and the shape of the result. call() is the entry point. It maps kinds 0, 4, 6 and 11
 * itself, sends 14 and 15 to queryPurchaseToken, and sends every other kind to queryList, which
 * hands kinds 1, 2 and 5 to private helpers. Kinds 7 and 10 run their query inside a transaction
 * and make a second load through the CallDao for related rows grouped by key. Kinds 13 to 15
 * release the query in a finally block, while finalize releases it for kinds 0 to 12 and 16.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.collection.LongSparseArray;

import com.melnerio.model.BillingConverter;
import com.melnerio.model.BillingInfo;
import com.melnerio.model.CallLog;
import com.melnerio.model.CallLogsAndRecentCalls;
import com.melnerio.model.CountriesAndStates;
import com.melnerio.model.CountryCodeClass;
import com.melnerio.model.CountryData;
import com.melnerio.model.CountryStates;
import com.melnerio.model.PurchaseTokenObject;
import com.melnerio.model.RecentCall;
import com.melnerio.model.SmsClass;
import com.melnerio.model.SmsThread;
import com.melnerio.model.SpeedDialClass;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Raw Callable, so call returns Object and the caller must cast to what the kind produces. Kinds
 * 0, 4, 6, 14 and 15 yield one model object, or null when there are no rows. Kind 11 yields a Long
 * or null. Every other kind yields an ArrayList, which is empty rather than null when there are no
 * rows.
 */
public final class QueryTask implements Callable {
    /**
     * Read in call, queryList, queryPurchaseToken and finalize, and never changed after
     * construction. A value that no branch names reaches the default of queryList and is mapped as
     * PurchaseTokenObject rows.
     */
    public final int kind;
    /**
     * Provides the RoomDatabase that every branch queries. It also provides the two relation
     * loaders that kinds 7 and 10 call between their two passes over the cursor.
     */
    public final CallDao holder;
    /**
     * Bound statement shared by every branch of this task. It is released in a finally block for
     * kinds 13, 14 and 15 and in finalize for kinds 0 to 12 and 16, so those kinds must not reuse
     * it after that point.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores the arguments without checking them. Any int is accepted for kind, and the dispatch
     * in call decides later which mapping it gets.
     */
    public QueryTask(CallDao holder, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.query = query;
    }

    /**
     * Reached only through queryList for kind 1. Every row becomes a SpeedDialClass: five text
     * columns go through the constructor, then id, displayedNumber and flag are set with setters.
     * No rows give an empty list. The statement is not released here; finalize does that for kind
     * 1.
     */
    private ArrayList querySpeedDials() {
        RoomSQLiteQuery _statement = query;
        CallDao holder = this.holder;
        // The false argument is passed on to DBUtil unchanged. The finally block below closes the
        // cursor even if reading a row throws, so a failure cannot leak it.
        Cursor _cursor = DBUtil.query(holder.database, _statement, false);
        try {
            // Column positions are resolved once by name, outside the loop, so a query that
            // returns its columns in another order still maps correctly.
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfDigit = CursorUtil.getColumnIndex(_cursor, "digit");
            int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
            int _cursorIndexOfDisplayedNumber = CursorUtil.getColumnIndex(_cursor, "displayedNumber");
            int _cursorIndexOfCallRate = CursorUtil.getColumnIndex(_cursor, "callRate");
            int _cursorIndexOfSmsRate = CursorUtil.getColumnIndex(_cursor, "smsRate");
            int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
            // The row count only sizes the list up front; the loop still stops when moveToNext
            // returns false.
            int _limit = _cursor.getCount();
            ArrayList _result = new ArrayList<>(_limit);
            while (_cursor.moveToNext()) {
                SpeedDialClass _item;
                // _string is reset to null for each row and is only assigned when flag is not
                // NULL. A row with a NULL flag therefore passes null to setFlag and never carries
                // over the previous row's value.
                boolean _cursorIsNull = _cursor.isNull(_cursorIndexOfDigit);
                String _string = null;
                String _cursorString = _cursorIsNull ? null : _cursor.getString(_cursorIndexOfDigit);
                _cursorIsNull = _cursor.isNull(_cursorIndexOfName);
                String _cursorString2 = _cursorIsNull ? null : _cursor.getString(_cursorIndexOfName);
                _cursorIsNull = _cursor.isNull(_cursorIndexOfNumber);
                String _cursorString3 = _cursorIsNull ? null : _cursor.getString(_cursorIndexOfNumber);
                _cursorIsNull = _cursor.isNull(_cursorIndexOfCallRate);
                String _cursorString4 = _cursorIsNull ? null : _cursor.getString(_cursorIndexOfCallRate);
                _cursorIsNull = _cursor.isNull(_cursorIndexOfSmsRate);
                String _cursorString5 = _cursorIsNull ? null : _cursor.getString(_cursorIndexOfSmsRate);
                // Constructor order is digit, name, number, callRate, smsRate. displayedNumber, id
                // and flag are not constructor arguments, so they are applied with setters on the
                // new object.
                _item = new SpeedDialClass(_cursorString, _cursorString2, _cursorString3, _cursorString4, _cursorString5);
                // id is read with getInt and no null check, unlike the text columns that follow
                // it.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _cursorIsNull = _cursor.isNull(_cursorIndexOfDisplayedNumber);
                String _cursorString6 = _cursorIsNull ? null : _cursor.getString(_cursorIndexOfDisplayedNumber);
                _item.setDisplayedNumber(_cursorString6);
                _cursorIsNull = _cursor.isNull(_cursorIndexOfFlag);
                if (!_cursorIsNull) {
                    _string = _cursor.getString(_cursorIndexOfFlag);
                }
                _item.setFlag(_string);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Reached through queryList for kind 2. It maps rows to SpeedDialClass column for column in
     * the same way as querySpeedDials, so the two kinds differ only in the statement the task was
     * built with.
     */
    private ArrayList queryFavoriteSpeedDials() {
        RoomSQLiteQuery _statement = query;
        CallDao holder = this.holder;
        // Opens a cursor on the same holder database with the same false flag as kind 1. The
        // finally block below closes it whether mapping succeeds or throws.
        Cursor _cursor = DBUtil.query(holder.database, _statement, false);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfDigit = CursorUtil.getColumnIndex(_cursor, "digit");
            int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
            int _cursorIndexOfDisplayedNumber = CursorUtil.getColumnIndex(_cursor, "displayedNumber");
            int _cursorIndexOfCallRate = CursorUtil.getColumnIndex(_cursor, "callRate");
            int _cursorIndexOfSmsRate = CursorUtil.getColumnIndex(_cursor, "smsRate");
            int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
            int _limit = _cursor.getCount();
            ArrayList _result = new ArrayList<>(_limit);
            while (_cursor.moveToNext()) {
                SpeedDialClass _item;
                // Each nullable text column is checked with isNull before getString, so a NULL
                // cell arrives as Java null instead of being read as text.
                boolean _cursorIsNull = _cursor.isNull(_cursorIndexOfDigit);
                String _string = null;
                String _cursorString = _cursorIsNull ? null : _cursor.getString(_cursorIndexOfDigit);
                _cursorIsNull = _cursor.isNull(_cursorIndexOfName);
                String _cursorString2 = _cursorIsNull ? null : _cursor.getString(_cursorIndexOfName);
                _cursorIsNull = _cursor.isNull(_cursorIndexOfNumber);
                String _cursorString3 = _cursorIsNull ? null : _cursor.getString(_cursorIndexOfNumber);
                _cursorIsNull = _cursor.isNull(_cursorIndexOfCallRate);
                String _cursorString4 = _cursorIsNull ? null : _cursor.getString(_cursorIndexOfCallRate);
                _cursorIsNull = _cursor.isNull(_cursorIndexOfSmsRate);
                String _cursorString5 = _cursorIsNull ? null : _cursor.getString(_cursorIndexOfSmsRate);
                // The same five-argument constructor and the same three setters as kind 1, so any
                // change to SpeedDialClass must be made in both helpers.
                _item = new SpeedDialClass(_cursorString, _cursorString2, _cursorString3, _cursorString4, _cursorString5);
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _cursorIsNull = _cursor.isNull(_cursorIndexOfDisplayedNumber);
                String _cursorString6 = _cursorIsNull ? null : _cursor.getString(_cursorIndexOfDisplayedNumber);
                _item.setDisplayedNumber(_cursorString6);
                _cursorIsNull = _cursor.isNull(_cursorIndexOfFlag);
                if (!_cursorIsNull) {
                    _string = _cursor.getString(_cursorIndexOfFlag);
                }
                _item.setFlag(_string);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Reached through queryList for kind 5. It maps every row to a CallLog and returns an empty
     * list for no rows. Kind 4 in call reads the same columns but keeps only the first row.
     */
    private ArrayList queryCallLogs() {
        RoomSQLiteQuery _statement = query;
        CallDao holder = this.holder;
        Cursor _cursor = DBUtil.query(holder.database, _statement, false);
        try {
            // Mixed naming: recentCallId is camelCase while displayed_number, contact_id,
            // call_type, start_date and access_number are snake_case. The strings must match the
            // query's column names exactly for the index lookup to find them.
            int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfRecentCallId = CursorUtil.getColumnIndex(_cursor, "recentCallId");
            int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
            int _cursorIndexOfDisplayedNumber = CursorUtil.getColumnIndex(_cursor, "displayed_number");
            int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            int _cursorIndexOfContactId = CursorUtil.getColumnIndex(_cursor, "contact_id");
            int _cursorIndexOfCountry = CursorUtil.getColumnIndex(_cursor, "country");
            int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
            int _cursorIndexOfCallType = CursorUtil.getColumnIndex(_cursor, "call_type");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndex(_cursor, "duration");
            int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "start_date");
            int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
            int _cursorIndexOfAccessNumber = CursorUtil.getColumnIndex(_cursor, "access_number");
            int _limit = _cursor.getCount();
            ArrayList _result = new ArrayList<>(_limit);
            while (_cursor.moveToNext()) {
                CallLog _item;
                // id and recentCallId are read as primitive longs without a null check.
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                long _tmpRecentCallId = _cursor.getLong(_cursorIndexOfRecentCallId);
                boolean _cursorIsNull = _cursor.isNull(_cursorIndexOfNumber);
                String _cursorString = _cursorIsNull ? null : _cursor.getString(_cursorIndexOfNumber);
                _cursorIsNull = _cursor.isNull(_cursorIndexOfDisplayedNumber);
                String _cursorString2 = _cursorIsNull ? null : _cursor.getString(_cursorIndexOfDisplayedNumber);
                _cursorIsNull = _cursor.isNull(_cursorIndexOfName);
                String _cursorString3 = _cursorIsNull ? null : _cursor.getString(_cursorIndexOfName);
                _cursorIsNull = _cursor.isNull(_cursorIndexOfContactId);
                String _cursorString4 = _cursorIsNull ? null : _cursor.getString(_cursorIndexOfContactId);
                _cursorIsNull = _cursor.isNull(_cursorIndexOfCountry);
                String _cursorString5 = _cursorIsNull ? null : _cursor.getString(_cursorIndexOfCountry);
                _cursorIsNull = _cursor.isNull(_cursorIndexOfFlag);
                String _cursorString6 = _cursorIsNull ? null : _cursor.getString(_cursorIndexOfFlag);
                // call_type, duration and count are read as ints and start_date as a long, none of
                // them checked for NULL, while the text columns around them are.
                int _tmpCallType = _cursor.getInt(_cursorIndexOfCallType);
                int _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                long _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
                int _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                _cursorIsNull = _cursor.isNull(_cursorIndexOfAccessNumber);
                String _cursorString7 = _cursorIsNull ? null : _cursor.getString(_cursorIndexOfAccessNumber);
                // Thirteen arguments in this order: id, recentCallId, number, displayed_number,
                // name, contact_id, country, flag, call_type, duration, start_date, count,
                // access_number.
                _item = new CallLog(_tmpId, _tmpRecentCallId, _cursorString, _cursorString2, _cursorString3, _cursorString4, _cursorString5, _cursorString6, _tmpCallType, _tmpDuration, _tmpStartDate, _tmpCount, _cursorString7);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Called from call for kinds 14 and 15. Case 14 and the default branch hold the same body: map
     * the first row to a PurchaseTokenObject, or return null when the cursor is empty. Both
     * branches close the cursor and then release the statement, so a task of these kinds should be
     * called only once.
     */
    public final PurchaseTokenObject queryPurchaseToken() {
        RoomSQLiteQuery _statement = query;
        CallDao holder = this.holder;
        switch (this.kind) {
            case 14: {
                // The statement is taken from the field before the switch, so either branch runs
                // the query the task was built with.
                Cursor _cursor = DBUtil.query(holder.database, _statement, false);
                try {
                    int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndex(_cursor, "purchaseToken");
                    int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
                    int _cursorIndexOfTimeSaved = CursorUtil.getColumnIndex(_cursor, "timeSaved");
                    int _cursorIndexOfWasSentToServer = CursorUtil.getColumnIndex(_cursor, "wasSentToServer");
                    int _cursorIndexOfSetToServerTime = CursorUtil.getColumnIndex(_cursor, "setToServerTime");
                    int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customerId");
                    int _cursorIndexOfStoreId = CursorUtil.getColumnIndex(_cursor, "storeId");
                    int _cursorIndexOfAppVersion = CursorUtil.getColumnIndex(_cursor, "appVersion");
                    int _cursorIndexOfBillingInfo = CursorUtil.getColumnIndex(_cursor, "billingInfo");
                    int _cursorIndexOfSessionToken = CursorUtil.getColumnIndex(_cursor, "sessionToken");
                    PurchaseTokenObject _result;
                    // Only the first row is read and any further rows are ignored. With no rows
                    // the result is null, and the finally block still closes and releases.
                    if (_cursor.moveToFirst()) {
                        String _tmpPurchaseToken;
                        boolean _cursorIsNull = _cursor.isNull(_cursorIndexOfPurchaseToken);
                        // Despite its name, _tmpProductId holds the sessionToken value and is set
                        // near the end, while _tmpProductId2 holds the productId column. It starts
                        // as null so a NULL sessionToken stays null.
                        String _tmpProductId = null;
                        if (_cursorIsNull) {
                            _tmpPurchaseToken = null;
                        } else {
                            _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
                        }
                        String _tmpProductId2;
                        if (_cursor.isNull(_cursorIndexOfProductId)) {
                            _tmpProductId2 = null;
                        } else {
                            _tmpProductId2 = _cursor.getString(_cursorIndexOfProductId);
                        }
                        Long _tmp;
                        // timeSaved is boxed into a Long so that a NULL column stays null rather
                        // than becoming 0.
                        if (_cursor.isNull(_cursorIndexOfTimeSaved)) {
                            _tmp = null;
                        } else {
                            _tmp = Long.valueOf(_cursor.getLong(_cursorIndexOfTimeSaved));
                        }
                        // wasSentToServer is stored as an integer. The step below keeps NULL as a
                        // null Boolean, maps 0 to false and maps any other value, such as 1 or 7,
                        // to true.
                        Integer _tmp2;
                        if (_cursor.isNull(_cursorIndexOfWasSentToServer)) {
                            _tmp2 = null;
                        } else {
                            _tmp2 = Integer.valueOf(_cursor.getInt(_cursorIndexOfWasSentToServer));
                        }
                        Boolean _tmp_5;
                        if (_tmp2 == null) {
                            _tmp_5 = null;
                        } else {
                            boolean bool = true;
                            if (_tmp2.intValue() == 0) {
                                bool = false;
                            }
                            _tmp_5 = Boolean.valueOf(bool);
                        }
                        Long _tmp_6;
                        // The null test is inverted compared with the other columns, but the
                        // result is the same: a NULL setToServerTime gives a null Long.
                        if (!_cursor.isNull(_cursorIndexOfSetToServerTime)) {
                            _tmp_6 = Long.valueOf(_cursor.getLong(_cursorIndexOfSetToServerTime));
                        } else {
                            _tmp_6 = null;
                        }
                        String _tmpCustomerId;
                        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                            _tmpCustomerId = null;
                        } else {
                            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                        }
                        String _tmpStoreId;
                        if (_cursor.isNull(_cursorIndexOfStoreId)) {
                            _tmpStoreId = null;
                        } else {
                            _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
                        }
                        String _tmpAppVersion;
                        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                            _tmpAppVersion = null;
                        } else {
                            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                        }
                        String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfBillingInfo)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfBillingInfo);
                        }
                        // The billingInfo column holds JSON text, or null, and
                        // BillingConverter.fromJsonToBilling turns it into a BillingInfo. What a
                        // null argument produces is decided by that converter.
                        BillingInfo _tmpBillingInfo = BillingConverter.fromJsonToBilling(_tmp_7);
                        if (!_cursor.isNull(_cursorIndexOfSessionToken)) {
                            _tmpProductId = _cursor.getString(_cursorIndexOfSessionToken);
                        }
                        // Argument order is purchaseToken, productId, timeSaved, wasSentToServer,
                        // setToServerTime, customerId, storeId, appVersion, billingInfo,
                        // sessionToken. The last two are _tmpBillingInfo and the sessionToken held
                        // in _tmpProductId.
                        _result = new PurchaseTokenObject(_tmpPurchaseToken, _tmpProductId2, _tmp, _tmp_5, _tmp_6, _tmpCustomerId, _tmpStoreId, _tmpAppVersion, _tmpBillingInfo, _tmpProductId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the statement is released, so the cursor is done
                    // with the statement before Room takes it back.
                    _cursor.close();
                    _statement.release();
                }
            }
            // Kind 15 arrives here. So would any other kind that reaches this method, though call
            // sends only 14 and 15. The body matches case 14 line for line.
            default: {
                Cursor _cursor = DBUtil.query(holder.database, _statement, false);
                try {
                    int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndex(_cursor, "purchaseToken");
                    int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
                    int _cursorIndexOfTimeSaved = CursorUtil.getColumnIndex(_cursor, "timeSaved");
                    int _cursorIndexOfWasSentToServer = CursorUtil.getColumnIndex(_cursor, "wasSentToServer");
                    int _cursorIndexOfSetToServerTime = CursorUtil.getColumnIndex(_cursor, "setToServerTime");
                    int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customerId");
                    int _cursorIndexOfStoreId = CursorUtil.getColumnIndex(_cursor, "storeId");
                    int _cursorIndexOfAppVersion = CursorUtil.getColumnIndex(_cursor, "appVersion");
                    int _cursorIndexOfBillingInfo = CursorUtil.getColumnIndex(_cursor, "billingInfo");
                    int _cursorIndexOfSessionToken = CursorUtil.getColumnIndex(_cursor, "sessionToken");
                    PurchaseTokenObject _result;
                    // Only the first row is mapped, and an empty cursor gives null, the same as in
                    // case 14.
                    if (_cursor.moveToFirst()) {
                        String _tmpPurchaseToken;
                        boolean _cursorIsNull = _cursor.isNull(_cursorIndexOfPurchaseToken);
                        // As in case 14, _tmpProductId ends up holding the sessionToken column and
                        // _tmpProductId2 holds productId.
                        String _tmpProductId = null;
                        if (_cursorIsNull) {
                            _tmpPurchaseToken = null;
                        } else {
                            _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
                        }
                        String _tmpProductId2;
                        if (_cursor.isNull(_cursorIndexOfProductId)) {
                            _tmpProductId2 = null;
                        } else {
                            _tmpProductId2 = _cursor.getString(_cursorIndexOfProductId);
                        }
                        Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfTimeSaved)) {
                            _tmp = null;
                        } else {
                            _tmp = Long.valueOf(_cursor.getLong(_cursorIndexOfTimeSaved));
                        }
                        Integer _tmp2;
                        if (_cursor.isNull(_cursorIndexOfWasSentToServer)) {
                            _tmp2 = null;
                        } else {
                            _tmp2 = Integer.valueOf(_cursor.getInt(_cursorIndexOfWasSentToServer));
                        }
                        Boolean _tmp_5;
                        if (_tmp2 == null) {
                            _tmp_5 = null;
                        } else {
                            // Same Boolean rule as case 14: NULL gives null, 0 gives false, and
                            // any other int gives true.
                            boolean bool = true;
                            if (_tmp2.intValue() == 0) {
                                bool = false;
                            }
                            _tmp_5 = Boolean.valueOf(bool);
                        }
                        Long _tmp_6;
                        if (!_cursor.isNull(_cursorIndexOfSetToServerTime)) {
                            _tmp_6 = Long.valueOf(_cursor.getLong(_cursorIndexOfSetToServerTime));
                        } else {
                            _tmp_6 = null;
                        }
                        String _tmpCustomerId;
                        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                            _tmpCustomerId = null;
                        } else {
                            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                        }
                        String _tmpStoreId;
                        if (_cursor.isNull(_cursorIndexOfStoreId)) {
                            _tmpStoreId = null;
                        } else {
                            _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
                        }
                        String _tmpAppVersion;
                        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                            _tmpAppVersion = null;
                        } else {
                            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                        }
                        String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfBillingInfo)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfBillingInfo);
                        }
                        BillingInfo _tmpBillingInfo = BillingConverter.fromJsonToBilling(_tmp_7);
                        if (!_cursor.isNull(_cursorIndexOfSessionToken)) {
                            _tmpProductId = _cursor.getString(_cursorIndexOfSessionToken);
                        }
                        _result = new PurchaseTokenObject(_tmpPurchaseToken, _tmpProductId2, _tmp, _tmp_5, _tmp_6, _tmpCustomerId, _tmpStoreId, _tmpAppVersion, _tmpBillingInfo, _tmpProductId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Close, then release, the same order as case 14.
                    _cursor.close();
                    _statement.release();
                }
            }
        }
    }

    /**
     * Builds the list result for every kind that call does not handle itself. Kinds 1, 2 and 5 go
     * to the private helpers. Kinds 3, 7, 8, 9, 10, 12 and 13 are mapped inline, and any other
     * kind falls to the default, which maps PurchaseTokenObject rows. Only the kind 13 branch
     * releases the statement.
     */
    public final ArrayList queryList() {
        // This local shadows the field of the same name, so query in the branches below is the
        // task's statement.
        RoomSQLiteQuery query = this.query;
        CallDao holder = this.holder;
        switch (this.kind) {
            case 1:
                return querySpeedDials();
            case 2:
                return queryFavoriteSpeedDials();
            case 3: {
                // Kind 3 maps every row to a RecentCall. It runs no transaction and loads no
                // related rows, unlike kind 7, which reads the same ten columns.
                Cursor _cursor = DBUtil.query(holder.database, query, false);
                try {
                    int _cursorIndexOfRecentCallId = CursorUtil.getColumnIndex(_cursor, "recent_call_id");
                    int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
                    int _cursorIndexOfDisplayedNumber = CursorUtil.getColumnIndex(_cursor, "displayed_number");
                    int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
                    int _cursorIndexOfContactId = CursorUtil.getColumnIndex(_cursor, "contact_id");
                    int _cursorIndexOfCountry = CursorUtil.getColumnIndex(_cursor, "country");
                    int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
                    int _cursorIndexOfCallType = CursorUtil.getColumnIndex(_cursor, "call_type");
                    int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "start_date");
                    int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
                    // The count only presizes the list. No rows give an empty list.
                    ArrayList _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // recent_call_id, call_type, start_date and count are read as primitives
                        // without null checks. The six text columns are checked.
                        long _tmpRecentCallId = _cursor.getLong(_cursorIndexOfRecentCallId);
                        String _tmpNumber = _cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getString(_cursorIndexOfNumber);
                        String _tmpDisplayedNumber = _cursor.isNull(_cursorIndexOfDisplayedNumber) ? null : _cursor.getString(_cursorIndexOfDisplayedNumber);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        String _tmpContactId = _cursor.isNull(_cursorIndexOfContactId) ? null : _cursor.getString(_cursorIndexOfContactId);
                        String _tmpCountry = _cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry);
                        String _tmpFlag = _cursor.isNull(_cursorIndexOfFlag) ? null : _cursor.getString(_cursorIndexOfFlag);
                        int _tmpCallType = _cursor.getInt(_cursorIndexOfCallType);
                        long _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
                        int _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        // RecentCall takes ten values with no duration or access_number, which is
                        // the difference from the thirteen-value CallLog of kind 5.
                        _result.add(new RecentCall(_tmpRecentCallId, _tmpNumber, _tmpDisplayedNumber, _tmpName, _tmpContactId, _tmpCountry, _tmpFlag, _tmpCallType, _tmpStartDate, _tmpCount));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            case 5:
                return queryCallLogs();
            // Kind 7 reads rows together with related call logs. The query and holder.fetchCallLogsByRecentIds
            // both run between beginTransaction and endTransaction, so the related load happens
            // inside the same transaction as the main query.
            case 7: {
                RoomDatabase database = holder.database;
                // setTransactionSuccessful is reached only after every row is mapped. If anything
                // throws first, the outer finally ends the transaction without that mark, and
                // SQLite rolls it back instead of committing.
                database.beginTransaction();
                try {
                    // Passes true where the non-transaction kinds pass false. The inner finally
                    // closes this cursor before the outer finally ends the transaction.
                    Cursor _cursor = DBUtil.query(database, query, true);
                    try {
                        int _cursorIndexOfRecentCallId = CursorUtil.getColumnIndex(_cursor, "recent_call_id");
                        int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
                        int _cursorIndexOfDisplayedNumber = CursorUtil.getColumnIndex(_cursor, "displayed_number");
                        int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
                        int _cursorIndexOfContactId = CursorUtil.getColumnIndex(_cursor, "contact_id");
                        int _cursorIndexOfCountry = CursorUtil.getColumnIndex(_cursor, "country");
                        int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
                        int _cursorIndexOfCallType = CursorUtil.getColumnIndex(_cursor, "call_type");
                        int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "start_date");
                        int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor, "count");
                        // Collect the keys of the related rows first, then let the DAO load them
                        LongSparseArray _collectionCallLogs = new LongSparseArray();
                        // First pass: gather each distinct non-null recent_call_id. For example,
                        // rows with ids 5, 5, NULL and 8 leave the map with keys 5 and 8, each
                        // mapped to a new empty list. The NULL row adds nothing.
                        while (_cursor.moveToNext()) {
                            Long _tmpKey;
                            if (_cursor.isNull(_cursorIndexOfRecentCallId)) {
                                _tmpKey = null;
                            } else {
                                _tmpKey = _cursor.getLong(_cursorIndexOfRecentCallId);
                            }
                            // The indexOfKey check stops a repeated id from replacing a list that
                            // an earlier row already put in the map.
                            if (_tmpKey != null && _collectionCallLogs.indexOfKey(_tmpKey) < 0) {
                                long _tmpKeyValue = _tmpKey;
                                _collectionCallLogs.put(_tmpKeyValue, new ArrayList<>());
                            }
                        }
                        // Rewinds to before the first row. Without it the cursor would still sit
                        // past the last row after the first pass, and the second loop would map
                        // nothing.
                        _cursor.moveToPosition(-1);
                        // A single call covers all gathered keys, instead of one extra query per
                        // row. This call must come after the first pass and before the second loop
                        // reads lists out of the map.
                        holder.fetchCallLogsByRecentIds(_collectionCallLogs);
                        ArrayList _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            RecentCall _tmpRecentCall = null;
                            // A RecentCall is built when at least one of the ten columns is not
                            // NULL. A row whose ten columns are all NULL still produces an item,
                            // but its recentCall stays null.
                            if (!_cursor.isNull(_cursorIndexOfRecentCallId) || !_cursor.isNull(_cursorIndexOfNumber)
                                    || !_cursor.isNull(_cursorIndexOfDisplayedNumber) || !_cursor.isNull(_cursorIndexOfName)
                                    || !_cursor.isNull(_cursorIndexOfContactId) || !_cursor.isNull(_cursorIndexOfCountry)
                                    || !_cursor.isNull(_cursorIndexOfFlag) || !_cursor.isNull(_cursorIndexOfCallType)
                                    || !_cursor.isNull(_cursorIndexOfStartDate) || !_cursor.isNull(_cursorIndexOfCount)) {
                                // recent_call_id is read here as a primitive long, without the
                                // null check used for the text columns below.
                                long _tmpRecentCallId = _cursor.getLong(_cursorIndexOfRecentCallId);
                                String _tmpNumber = null, _tmpDisplayedNumber = null, _tmpName = null, _tmpContactId = null, _tmpCountry = null, _tmpFlag = null;
                                if (!_cursor.isNull(_cursorIndexOfNumber)) {
                                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                                }
                                if (!_cursor.isNull(_cursorIndexOfDisplayedNumber)) {
                                    _tmpDisplayedNumber = _cursor.getString(_cursorIndexOfDisplayedNumber);
                                }
                                if (!_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                if (!_cursor.isNull(_cursorIndexOfContactId)) {
                                    _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
                                }
                                if (!_cursor.isNull(_cursorIndexOfCountry)) {
                                    _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                                }
                                if (!_cursor.isNull(_cursorIndexOfFlag)) {
                                    _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
                                }
                                // call_type, start_date and count are read straight into the
                                // constructor with no null checks. The argument order matches the
                                // kind 3 mapping.
                                _tmpRecentCall = new RecentCall(_tmpRecentCallId, _tmpNumber, _tmpDisplayedNumber, _tmpName, _tmpContactId, _tmpCountry, _tmpFlag,
                                        _cursor.getInt(_cursorIndexOfCallType),
                                        _cursor.getLong(_cursorIndexOfStartDate),
                                        _cursor.getInt(_cursorIndexOfCount));
                            }
                            Long _tmpKey_1;
                            // The key is derived by the same rule as in the first pass, so each
                            // non-null key here was also added to the map in that pass.
                            if (_cursor.isNull(_cursorIndexOfRecentCallId)) {
                                _tmpKey_1 = null;
                            } else {
                                _tmpKey_1 = _cursor.getLong(_cursorIndexOfRecentCallId);
                            }
                            CallLogsAndRecentCalls _item = new CallLogsAndRecentCalls();
                            if (_tmpKey_1 != null) {
                                // get returns whatever the map holds for this key after the fetch.
                                // Rows that share a recent_call_id therefore receive the same list
                                // object, not copies.
                                _item.callLogs = (ArrayList) _collectionCallLogs.get(_tmpKey_1);
                            } else {
                                // A row with a NULL recent_call_id gets its own new empty list,
                                // never one taken from the map.
                                _item.callLogs = new ArrayList<>();
                            }
                            _item.recentCall = _tmpRecentCall;
                            _result.add(_item);
                        }
                        // Set only after the loop finishes. The return then runs both finally
                        // blocks: the cursor is closed first, then the transaction ends and
                        // commits.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }
            // Kind 8 fills SmsClass fields directly. number goes to address, date to date,
            // sms_text to body, status to contactName, message to threadKey and platform_id to
            // dateSent. id, date and platform_id are read as longs without null checks.
            case 8: {
                Cursor _cursor = DBUtil.query(holder.database, query, false);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
                    int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
                    int _cursorIndexOfSmsText = CursorUtil.getColumnIndex(_cursor, "sms_text");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
                    int _cursorIndexOfMessage = CursorUtil.getColumnIndex(_cursor, "message");
                    int _cursorIndexOfPlatformId = CursorUtil.getColumnIndex(_cursor, "platform_id");
                    ArrayList _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // A new SmsClass is created per row with its no-argument constructor.
                        // Every field this loop does not set keeps whatever that constructor gives
                        // it.
                        SmsClass _item = new SmsClass();
                        _item.id = _cursor.getLong(_cursorIndexOfId);
                        _item.address = _cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getString(_cursorIndexOfNumber);
                        _item.date = _cursor.getLong(_cursorIndexOfDate);
                        _item.body = _cursor.isNull(_cursorIndexOfSmsText) ? null : _cursor.getString(_cursorIndexOfSmsText);
                        _item.contactName = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
                        _item.threadKey = _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage);
                        _item.dateSent = _cursor.getLong(_cursorIndexOfPlatformId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            // Kind 9 fills SmsThread fields directly. id goes to threadId, number to address, name
            // to contactName, last_date to date and last_sms_text to snippet. id and last_date are
            // read as longs without null checks.
            case 9: {
                Cursor _cursor = DBUtil.query(holder.database, query, false);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
                    int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
                    int _cursorIndexOfLastDate = CursorUtil.getColumnIndex(_cursor, "last_date");
                    int _cursorIndexOfLastSmsText = CursorUtil.getColumnIndex(_cursor, "last_sms_text");
                    ArrayList _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        SmsThread _item = new SmsThread();
                        _item.threadId = _cursor.getLong(_cursorIndexOfId);
                        _item.address = _cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getString(_cursorIndexOfNumber);
                        _item.contactName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        _item.date = _cursor.getLong(_cursorIndexOfLastDate);
                        _item.snippet = _cursor.isNull(_cursorIndexOfLastSmsText) ? null : _cursor.getString(_cursorIndexOfLastSmsText);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            // Kind 10 reads countries inside a transaction, in the same two-pass way as kind 7:
            // collect distinct non-null countryId keys, rewind, call holder.fetchCountryStatesByCountryIds,
            // then map each row.
            case 10: {
                RoomDatabase database = holder.database;
                // Same transaction structure as kind 7. The success mark follows the full mapping
                // loop, so an exception leaves the transaction uncommitted when endTransaction
                // runs.
                database.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(database, query, true);
                    try {
                        int _cursorIndexOfCountryId = CursorUtil.getColumnIndex(_cursor, "countryId");
                        int _cursorIndexOfCountryName = CursorUtil.getColumnIndex(_cursor, "countryName");
                        int _cursorIndexOfShortCode = CursorUtil.getColumnIndex(_cursor, "shortCode");
                        // Collect the keys of the related rows first, then let the DAO load them
                        LongSparseArray _collectionStates = new LongSparseArray();
                        // For example, countryId values 1, 1, NULL and 2 give map keys 1 and 2
                        // with empty lists. The continue skips the repeated 1, so its list is not
                        // replaced.
                        while (_cursor.moveToNext()) {
                            Long _tmpKey;
                            if (_cursor.isNull(_cursorIndexOfCountryId)) {
                                _tmpKey = null;
                            } else {
                                _tmpKey = _cursor.getLong(_cursorIndexOfCountryId);
                            }
                            if (_tmpKey != null) {
                                if (_collectionStates.indexOfKey(_tmpKey) >= 0) {
                                    continue;
                                }
                                long _tmpKeyValue = _tmpKey;
                                _collectionStates.put(_tmpKeyValue, new ArrayList<>());
                            }
                        }
                        // Rewinds before the second loop. This must come after key collection, or
                        // the mapping loop would start past the end and see no rows.
                        _cursor.moveToPosition(-1);
                        holder.fetchCountryStatesByCountryIds(_collectionStates);
                        ArrayList _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            CountryData _tmpCountry;
                            // CountryData is null only when countryId, countryName and shortCode
                            // are all NULL. A row with a name but a NULL id still gets a
                            // CountryData whose id is null.
                            if (_cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfCountryName) && _cursor.isNull(_cursorIndexOfShortCode)) {
                                _tmpCountry = null;
                            } else {
                                // countryId is boxed here, so a NULL id reaches CountryData as
                                // null rather than 0.
                                Long _tmpCountryId = _cursor.isNull(_cursorIndexOfCountryId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCountryId));
                                String _tmpCountryName = _cursor.isNull(_cursorIndexOfCountryName) ? null : _cursor.getString(_cursorIndexOfCountryName);
                                String _tmpShortCode = _cursor.isNull(_cursorIndexOfShortCode) ? null : _cursor.getString(_cursorIndexOfShortCode);
                                _tmpCountry = new CountryData(_tmpCountryId, _tmpCountryName, _tmpShortCode);
                            }
                            Long _tmpKey_1;
                            // Derived by the same rule as the key gathering, so a non-null id here
                            // was also added to the map in the first pass.
                            if (_cursor.isNull(_cursorIndexOfCountryId)) {
                                _tmpKey_1 = null;
                            } else {
                                _tmpKey_1 = _cursor.getLong(_cursorIndexOfCountryId);
                            }
                            CountriesAndStates _item = new CountriesAndStates();
                            if (_tmpKey_1 != null) {
                                // Rows that share a countryId receive the same list object that
                                // the map holds after fetchCountryStatesByCountryIds ran.
                                _item.states = (ArrayList) _collectionStates.get(_tmpKey_1);
                            } else {
                                // A row without a countryId gets a new empty list, so its states
                                // are never looked up from the map.
                                _item.states = new ArrayList<>();
                            }
                            _item.country = _tmpCountry;
                            _result.add(_item);
                        }
                        // Marked successful only after every row is mapped. The cursor is then
                        // closed before endTransaction runs in the outer finally.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }
            // Kind 12 maps every row to a CountryStates. Both ids are boxed so that NULL stays
            // null, and it runs no transaction and loads no related rows.
            case 12: {
                Cursor _cursor = DBUtil.query(holder.database, query, false);
                try {
                    int _cursorIndexOfStateId = CursorUtil.getColumnIndex(_cursor, "stateId");
                    int _cursorIndexOfCountryId = CursorUtil.getColumnIndex(_cursor, "countryId");
                    int _cursorIndexOfStateName = CursorUtil.getColumnIndex(_cursor, "stateName");
                    int _cursorIndexOfStateCode = CursorUtil.getColumnIndex(_cursor, "stateCode");
                    ArrayList _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Long _tmpStateId = _cursor.isNull(_cursorIndexOfStateId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfStateId));
                        Long _tmpCountryId = _cursor.isNull(_cursorIndexOfCountryId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfCountryId));
                        String _tmpStateName = _cursor.isNull(_cursorIndexOfStateName) ? null : _cursor.getString(_cursorIndexOfStateName);
                        String _tmpStateCode = _cursor.isNull(_cursorIndexOfStateCode) ? null : _cursor.getString(_cursorIndexOfStateCode);
                        _result.add(new CountryStates(_tmpStateId, _tmpCountryId, _tmpStateName, _tmpStateCode));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            // Kind 13 maps every row to a PurchaseTokenObject, while queryPurchaseToken keeps only
            // the first. This is the only branch of this method that releases the statement.
            case 13: {
                Cursor _cursor = DBUtil.query(holder.database, query, false);
                try {
                    int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndex(_cursor, "purchaseToken");
                    int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
                    int _cursorIndexOfTimeSaved = CursorUtil.getColumnIndex(_cursor, "timeSaved");
                    int _cursorIndexOfWasSentToServer = CursorUtil.getColumnIndex(_cursor, "wasSentToServer");
                    int _cursorIndexOfSetToServerTime = CursorUtil.getColumnIndex(_cursor, "setToServerTime");
                    int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customerId");
                    int _cursorIndexOfStoreId = CursorUtil.getColumnIndex(_cursor, "storeId");
                    int _cursorIndexOfAppVersion = CursorUtil.getColumnIndex(_cursor, "appVersion");
                    int _cursorIndexOfBillingInfo = CursorUtil.getColumnIndex(_cursor, "billingInfo");
                    int _cursorIndexOfSessionToken = CursorUtil.getColumnIndex(_cursor, "sessionToken");
                    ArrayList _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpPurchaseToken = _cursor.isNull(_cursorIndexOfPurchaseToken) ? null : _cursor.getString(_cursorIndexOfPurchaseToken);
                        String _tmpProductId = _cursor.isNull(_cursorIndexOfProductId) ? null : _cursor.getString(_cursorIndexOfProductId);
                        Long _tmpTimeSaved = _cursor.isNull(_cursorIndexOfTimeSaved) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTimeSaved));
                        Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfWasSentToServer)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfWasSentToServer);
                        }
                        // The same rule as queryPurchaseToken: NULL gives null, 0 gives false and
                        // any other value gives true. For example, 1 gives Boolean.TRUE.
                        Boolean _tmpWasSentToServer = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                        Long _tmpSetToServerTime = _cursor.isNull(_cursorIndexOfSetToServerTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSetToServerTime));
                        String _tmpCustomerId = _cursor.isNull(_cursorIndexOfCustomerId) ? null : _cursor.getString(_cursorIndexOfCustomerId);
                        String _tmpStoreId = _cursor.isNull(_cursorIndexOfStoreId) ? null : _cursor.getString(_cursorIndexOfStoreId);
                        String _tmpAppVersion = _cursor.isNull(_cursorIndexOfAppVersion) ? null : _cursor.getString(_cursorIndexOfAppVersion);
                        String _tmpBillingJson;
                        if (_cursor.isNull(_cursorIndexOfBillingInfo)) {
                            _tmpBillingJson = null;
                        } else {
                            _tmpBillingJson = _cursor.getString(_cursorIndexOfBillingInfo);
                        }
                        // The BillingInfo is built from the billingInfo JSON column, or from null
                        // when that column is NULL, once per row.
                        BillingInfo _tmpBillingInfo = BillingConverter.fromJsonToBilling(_tmpBillingJson);
                        String _tmpSessionToken = _cursor.isNull(_cursorIndexOfSessionToken) ? null : _cursor.getString(_cursorIndexOfSessionToken);
                        _result.add(new PurchaseTokenObject(_tmpPurchaseToken, _tmpProductId, _tmpTimeSaved, _tmpWasSentToServer, _tmpSetToServerTime, _tmpCustomerId, _tmpStoreId, _tmpAppVersion, _tmpBillingInfo, _tmpSessionToken));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The statement is released right after the cursor is closed. finalize has no
                    // case for kind 13, so this is where its statement is released.
                    query.release();
                }
            }
            // Reached for every kind not named above. From call that means kind 16 or any other
            // unnamed value. The mapping is the same as kind 13, but no release happens here;
            // finalize releases the statement for kind 16.
            default: {
                Cursor _cursor = DBUtil.query(holder.database, query, false);
                try {
                    int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndex(_cursor, "purchaseToken");
                    int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
                    int _cursorIndexOfTimeSaved = CursorUtil.getColumnIndex(_cursor, "timeSaved");
                    int _cursorIndexOfWasSentToServer = CursorUtil.getColumnIndex(_cursor, "wasSentToServer");
                    int _cursorIndexOfSetToServerTime = CursorUtil.getColumnIndex(_cursor, "setToServerTime");
                    int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customerId");
                    int _cursorIndexOfStoreId = CursorUtil.getColumnIndex(_cursor, "storeId");
                    int _cursorIndexOfAppVersion = CursorUtil.getColumnIndex(_cursor, "appVersion");
                    int _cursorIndexOfBillingInfo = CursorUtil.getColumnIndex(_cursor, "billingInfo");
                    int _cursorIndexOfSessionToken = CursorUtil.getColumnIndex(_cursor, "sessionToken");
                    ArrayList _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpPurchaseToken = _cursor.isNull(_cursorIndexOfPurchaseToken) ? null : _cursor.getString(_cursorIndexOfPurchaseToken);
                        String _tmpProductId = _cursor.isNull(_cursorIndexOfProductId) ? null : _cursor.getString(_cursorIndexOfProductId);
                        Long _tmpTimeSaved = _cursor.isNull(_cursorIndexOfTimeSaved) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTimeSaved));
                        Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfWasSentToServer)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfWasSentToServer);
                        }
                        Boolean _tmpWasSentToServer = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                        Long _tmpSetToServerTime = _cursor.isNull(_cursorIndexOfSetToServerTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSetToServerTime));
                        String _tmpCustomerId = _cursor.isNull(_cursorIndexOfCustomerId) ? null : _cursor.getString(_cursorIndexOfCustomerId);
                        String _tmpStoreId = _cursor.isNull(_cursorIndexOfStoreId) ? null : _cursor.getString(_cursorIndexOfStoreId);
                        String _tmpAppVersion = _cursor.isNull(_cursorIndexOfAppVersion) ? null : _cursor.getString(_cursorIndexOfAppVersion);
                        // Same NULL handling for the billing JSON as kind 13, written as a single
                        // expression.
                        String _tmpBillingJson = _cursor.isNull(_cursorIndexOfBillingInfo) ? null : _cursor.getString(_cursorIndexOfBillingInfo);
                        BillingInfo _tmpBillingInfo = BillingConverter.fromJsonToBilling(_tmpBillingJson);
                        String _tmpSessionToken = _cursor.isNull(_cursorIndexOfSessionToken) ? null : _cursor.getString(_cursorIndexOfSessionToken);
                        _result.add(new PurchaseTokenObject(_tmpPurchaseToken, _tmpProductId, _tmpTimeSaved, _tmpWasSentToServer, _tmpSetToServerTime, _tmpCustomerId, _tmpStoreId, _tmpAppVersion, _tmpBillingInfo, _tmpSessionToken));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        }
    }

    /**
     * Entry point for executors. Kinds 0, 4, 6 and 11 are mapped here, 14 and 15 go to
     * queryPurchaseToken, and every other kind goes to queryList, which switches on the same kind
     * again.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        CallDao holder;
        RoomSQLiteQuery query;
        switch (this.kind) {
            // Kind 0 maps the first row to a CountryCodeClass, or returns null when there are no
            // rows.
            case 0:
                query = this.query;
                holder = this.holder;
                Cursor _cursor = DBUtil.query(holder.database, query, false);
                try {
                    int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
                    int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
                    int _cursorIndexOfPrefix = CursorUtil.getColumnIndex(_cursor, "prefix");
                    int _cursorIndexOfPlatformPrefix = CursorUtil.getColumnIndex(_cursor, "platform_prefix");
                    int _cursorIndexOfShortestPrefix = CursorUtil.getColumnIndex(_cursor, "shortest_prefix");
                    int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
                    // The is_default column is stored in the sortOrder field and the id column in
                    // the rank field. Both are read with getInt and no null check.
                    int _cursorIndexOfSortOrder = CursorUtil.getColumnIndex(_cursor, "is_default");
                    int _cursorIndexOfRank = CursorUtil.getColumnIndex(_cursor, "id");
                    CountryCodeClass _result = null;
                    if (_cursor.moveToFirst()) {
                        boolean _cursorIsNull = _cursor.isNull(_cursorIndexOfName);
                        String _tmpName2 = _cursorIsNull ? null : _cursor.getString(_cursorIndexOfName);
                        _cursorIsNull = _cursor.isNull(_cursorIndexOfCode);
                        String _tmpCode = _cursorIsNull ? null : _cursor.getString(_cursorIndexOfCode);
                        _cursorIsNull = _cursor.isNull(_cursorIndexOfPrefix);
                        String _tmpPrefix = _cursorIsNull ? null : _cursor.getString(_cursorIndexOfPrefix);
                        _cursorIsNull = _cursor.isNull(_cursorIndexOfShortestPrefix);
                        String _tmpShortestPrefix = _cursorIsNull ? null : _cursor.getString(_cursorIndexOfShortestPrefix);
                        // The constructor takes name, code, prefix and shortest_prefix.
                        // platform_prefix and flag are applied afterwards with setters.
                        CountryCodeClass _tmp = new CountryCodeClass(_tmpName2, _tmpCode, _tmpPrefix, _tmpShortestPrefix);
                        _cursorIsNull = _cursor.isNull(_cursorIndexOfPlatformPrefix);
                        String _cursorString = _cursorIsNull ? null : _cursor.getString(_cursorIndexOfPlatformPrefix);
                        _tmp.setPlatformPrefix(_cursorString);
                        _cursorIsNull = _cursor.isNull(_cursorIndexOfFlag);
                        String _cursorString2 = _cursorIsNull ? null : _cursor.getString(_cursorIndexOfFlag);
                        _tmp.setFlag(_cursorString2);
                        // These two fields are assigned directly on the object rather than through
                        // setters.
                        int _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                        _tmp.sortOrder = _tmpSortOrder;
                        int _cursorInt = _cursor.getInt(_cursorIndexOfRank);
                        _tmp.rank = _cursorInt;
                        _result = _tmp;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            // Kinds 1, 2 and 3 are forwarded unchanged. queryList switches on the same kind field,
            // so each kind lands in its matching branch there.
            case 1:
                return queryList();
            case 2:
                return queryList();
            case 3:
                return queryList();
            // Kind 4 reads the same thirteen columns as queryCallLogs but maps only the first row,
            // returning null when there are none.
            case 4:
                query = this.query;
                holder = this.holder;
                Cursor _cursor_2 = DBUtil.query(holder.database, query, false);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor_2, "id");
                    int _cursorIndexOfRecentCallId = CursorUtil.getColumnIndex(_cursor_2, "recentCallId");
                    int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor_2, "number");
                    int _cursorIndexOfDisplayedNumber = CursorUtil.getColumnIndex(_cursor_2, "displayed_number");
                    int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor_2, "name");
                    int _cursorIndexOfContactId = CursorUtil.getColumnIndex(_cursor_2, "contact_id");
                    int _cursorIndexOfCountry = CursorUtil.getColumnIndex(_cursor_2, "country");
                    int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor_2, "flag");
                    int _cursorIndexOfCallType = CursorUtil.getColumnIndex(_cursor_2, "call_type");
                    int _cursorIndexOfDuration = CursorUtil.getColumnIndex(_cursor_2, "duration");
                    int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor_2, "start_date");
                    int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor_2, "count");
                    int _cursorIndexOfAccessNumber = CursorUtil.getColumnIndex(_cursor_2, "access_number");
                    CallLog _result_2 = null;
                    if (_cursor_2.moveToFirst()) {
                        // id and recentCallId are read as primitive longs with no null check, as
                        // in the list version.
                        long _tmpId = _cursor_2.getLong(_cursorIndexOfId);
                        long _tmpRecentCallId = _cursor_2.getLong(_cursorIndexOfRecentCallId);
                        boolean _cursorIsNull_2 = _cursor_2.isNull(_cursorIndexOfNumber);
                        String _tmpNumber = _cursorIsNull_2 ? null : _cursor_2.getString(_cursorIndexOfNumber);
                        _cursorIsNull_2 = _cursor_2.isNull(_cursorIndexOfDisplayedNumber);
                        String _tmpDisplayedNumber = _cursorIsNull_2 ? null : _cursor_2.getString(_cursorIndexOfDisplayedNumber);
                        _cursorIsNull_2 = _cursor_2.isNull(_cursorIndexOfName);
                        String _tmpName_2 = _cursorIsNull_2 ? null : _cursor_2.getString(_cursorIndexOfName);
                        _cursorIsNull_2 = _cursor_2.isNull(_cursorIndexOfContactId);
                        String _tmpContactId = _cursorIsNull_2 ? null : _cursor_2.getString(_cursorIndexOfContactId);
                        _cursorIsNull_2 = _cursor_2.isNull(_cursorIndexOfCountry);
                        String _tmpCountry = _cursorIsNull_2 ? null : _cursor_2.getString(_cursorIndexOfCountry);
                        _cursorIsNull_2 = _cursor_2.isNull(_cursorIndexOfFlag);
                        String _cursorString_2 = _cursorIsNull_2 ? null : _cursor_2.getString(_cursorIndexOfFlag);
                        int _tmpCallType = _cursor_2.getInt(_cursorIndexOfCallType);
                        int _tmpDuration = _cursor_2.getInt(_cursorIndexOfDuration);
                        long _tmpStartDate = _cursor_2.getLong(_cursorIndexOfStartDate);
                        int _tmpCount = _cursor_2.getInt(_cursorIndexOfCount);
                        _cursorIsNull_2 = _cursor_2.isNull(_cursorIndexOfAccessNumber);
                        String _tmpAccessNumber = _cursorIsNull_2 ? null : _cursor_2.getString(_cursorIndexOfAccessNumber);
                        // The argument order matches queryCallLogs, so both kinds build a CallLog
                        // the same way.
                        _result_2 = new CallLog(_tmpId, _tmpRecentCallId, _tmpNumber, _tmpDisplayedNumber, _tmpName_2, _tmpContactId, _tmpCountry, _cursorString_2, _tmpCallType, _tmpDuration, _tmpStartDate, _tmpCount, _tmpAccessNumber);
                    }
                    return _result_2;
                } finally {
                    _cursor_2.close();
                }
            // Kind 5 goes to queryList, which hands it to queryCallLogs.
            case 5:
                return queryList();
            // Kind 6 maps the first row to a RecentCall with the same columns as queryList kind 3,
            // returning null when there are no rows.
            case 6:
                query = this.query;
                holder = this.holder;
                Cursor _cursor_3 = DBUtil.query(holder.database, query, false);
                try {
                    int _cursorIndexOfRecentCallId = CursorUtil.getColumnIndex(_cursor_3, "recent_call_id");
                    int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor_3, "number");
                    int _cursorIndexOfDisplayedNumber = CursorUtil.getColumnIndex(_cursor_3, "displayed_number");
                    int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor_3, "name");
                    int _cursorIndexOfContactId = CursorUtil.getColumnIndex(_cursor_3, "contact_id");
                    int _cursorIndexOfCountry = CursorUtil.getColumnIndex(_cursor_3, "country");
                    int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor_3, "flag");
                    int _cursorIndexOfCallType = CursorUtil.getColumnIndex(_cursor_3, "call_type");
                    int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor_3, "start_date");
                    int _cursorIndexOfCount = CursorUtil.getColumnIndex(_cursor_3, "count");
                    RecentCall _result_3 = null;
                    if (_cursor_3.moveToFirst()) {
                        long _tmpRecentCallId = _cursor_3.getLong(_cursorIndexOfRecentCallId);
                        boolean _cursorIsNull_3 = _cursor_3.isNull(_cursorIndexOfNumber);
                        String _tmpNumber = _cursorIsNull_3 ? null : _cursor_3.getString(_cursorIndexOfNumber);
                        _cursorIsNull_3 = _cursor_3.isNull(_cursorIndexOfDisplayedNumber);
                        String _tmpDisplayedNumber = _cursorIsNull_3 ? null : _cursor_3.getString(_cursorIndexOfDisplayedNumber);
                        _cursorIsNull_3 = _cursor_3.isNull(_cursorIndexOfName);
                        String _tmpName = _cursorIsNull_3 ? null : _cursor_3.getString(_cursorIndexOfName);
                        _cursorIsNull_3 = _cursor_3.isNull(_cursorIndexOfContactId);
                        String _tmpContactId = _cursorIsNull_3 ? null : _cursor_3.getString(_cursorIndexOfContactId);
                        _cursorIsNull_3 = _cursor_3.isNull(_cursorIndexOfCountry);
                        String _tmpCountry = _cursorIsNull_3 ? null : _cursor_3.getString(_cursorIndexOfCountry);
                        _cursorIsNull_3 = _cursor_3.isNull(_cursorIndexOfFlag);
                        String _cursorString_3 = _cursorIsNull_3 ? null : _cursor_3.getString(_cursorIndexOfFlag);
                        int _tmpCallType = _cursor_3.getInt(_cursorIndexOfCallType);
                        long _tmpStartDate = _cursor_3.getLong(_cursorIndexOfStartDate);
                        int _tmpCount = _cursor_3.getInt(_cursorIndexOfCount);
                        // The argument order matches the list mapping of kind 3.
                        _result_3 = new RecentCall(_tmpRecentCallId, _tmpNumber, _tmpDisplayedNumber, _tmpName, _tmpContactId, _tmpCountry, _cursorString_3, _tmpCallType, _tmpStartDate, _tmpCount);
                    }
                    return _result_3;
                } finally {
                    _cursor_3.close();
                }
            // Kinds 7 to 10 go to queryList. Kinds 7 and 10 open their own transaction there.
            case 7:
                return queryList();
            case 8:
                return queryList();
            case 9:
                return queryList();
            case 10:
                return queryList();
            // Kind 11 returns column 0 of the first row as a Long inside a transaction. No rows
            // and a NULL value both give null. The cursor is closed before endTransaction, and a
            // failure skips the success mark.
            case 11:
                query = this.query;
                holder = this.holder;
                RoomDatabase database = holder.database;
                database.beginTransaction();
                try {
                    Cursor _cursor_4 = DBUtil.query(database, query, false);
                    try {
                        Long _result_4 = null;
                        if (_cursor_4.moveToFirst()) {
                            // The column is taken by position, not by name. For example, a first
                            // row whose column 0 holds 42 returns Long 42.
                            if (!_cursor_4.isNull(0)) {
                                long _tmp = _cursor_4.getLong(0);
                                _result_4 = Long.valueOf(_tmp);
                            }
                        }
                        // Marked successful only after the value is read, so an exception while
                        // reading leaves the transaction uncommitted.
                        database.setTransactionSuccessful();
                        return _result_4;
                    } finally {
                        _cursor_4.close();
                    }
                } finally {
                    database.endTransaction();
                }
            // Kind 12 maps state rows, and kind 13 maps every PurchaseTokenObject row and releases
            // the statement, both in queryList.
            case 12:
                return queryList();
            case 13:
                return queryList();
            // Kinds 14 and 15 map only the first purchase token row. queryPurchaseToken releases
            // the statement itself, which is why finalize has no case for them.
            case 14:
                return queryPurchaseToken();
            case 15:
                return queryPurchaseToken();
            // Any other kind goes to the default of queryList and produces a PurchaseTokenObject
            // list.
            default:
                return queryList();
        }
    }

    /**
     * Runs whenever the garbage collector finalizes the task, so its timing is not fixed. It
     * releases the statement for kinds 0 to 12 and 16. Kinds 13, 14 and 15 have no case because
     * their branches release in a finally block. Only the default branch calls super.finalize.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                query.release();
                break;
            case 1:
                query.release();
                break;
            case 2:
                query.release();
                break;
            case 3:
                query.release();
                break;
            case 4:
                query.release();
                break;
            case 5:
                query.release();
                break;
            case 6:
                query.release();
                break;
            case 7:
                query.release();
                break;
            case 8:
                query.release();
                break;
            case 9:
                query.release();
                break;
            case 10:
                query.release();
                break;
            case 11:
                query.release();
                break;
            case 12:
                query.release();
                break;
            // Kind 16 reaches the default of queryList, which does not release, so its statement
            // is released here.
            case 16:
                query.release();
                break;
            // Kinds 13 to 15 and any value not named above come here, and their statement is not
            // released by finalize.
            default:
                super.finalize();
                break;
        }
    }
}
