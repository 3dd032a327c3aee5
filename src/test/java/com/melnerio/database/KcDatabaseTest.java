/*
 * Exercises the CallDao queries of the app's Room database, using a fresh in-memory instance for
 * each test. The queries cover recent calls and their linked call logs, speed dials, cached rates,
 * SMS and their threads, purchase tokens, country codes, and billing countries and states. Most
 * tests insert rows, read them back, then change or delete them to check that rows are replaced by
 * key, filtered by time or matched by prefix. The last test instead builds an on-disk database at
 * schema version 5 by hand and checks that the migration chain opens it with its rows intact.
 */
package com.melnerio.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;
import org.robolectric.RuntimeEnvironment;

import app.data.CallDao;
import app.data.QueryTask;
import dbmigrations.DatabaseMigrations;

import com.melnerio.model.BillingInfo;
import com.melnerio.model.CallLog;
import com.melnerio.model.CountryCodeClass;
import com.melnerio.model.CountryData;
import com.melnerio.model.CountryStates;
import com.melnerio.model.PurchaseTokenObject;
import com.melnerio.model.RatesClass;
import com.melnerio.model.RecentCall;
import com.melnerio.model.SmsClass;
import com.melnerio.model.SmsThread;
import com.melnerio.model.SpeedDialClass;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KcDatabaseTest {
    private KcDatabase database;
    private CallDao dao;

    @Before
    public void open() {
        Context context = RuntimeEnvironment.getApplication();
        // The database is in memory, so each test starts empty. Main-thread queries are allowed
        // because the test calls the DAO directly on the test thread.
        database = Room.inMemoryDatabaseBuilder(context, KcDatabase.class).allowMainThreadQueries().build();
        dao = database.getDao();
    }

    @After
    public void close() {
        database.close();
    }

    @Test
    public void recentCallsAndTheirCallLogsAreReadBack() {
        // An id of 0 lets the database assign one, and the returned ids grow with each insert.
        long older = dao.insertRecentCall(new RecentCall(0, "+15550100", "555 0100", "Ann", "7", "US", "us", 1, 1000L, 1));
        long newer = dao.insertRecentCall(new RecentCall(0, "+15550200", "555 0200", "Bob", "8", "US", "us", 2, 2000L, 3));
        assertTrue(newer > older);

        // Ordering by id and ordering by timestamp both point at the newer call here, so the
        // assertion holds either way.
        RecentCall last = dao.getLastRecentCall();
        assertEquals(newer, last.id);
        assertEquals("+15550200", last.number);
        assertEquals(2000L, last.timestamp);
        assertEquals(2, dao.getRecentCalls().size());

        CallLog log = new CallLog(0, 0, "+15550200", "555 0200", "Bob", "8", "US", "us", 2, 65, 2000L, 1, null);
        long logId = dao.insertCallLog(log);
        // A call log stays unattached until it is linked, so the query finds nothing yet.
        assertTrue(dao.getCallLogs(newer).isEmpty());
        dao.linkCallLogToRecentCall(newer, logId);

        List<CallLog> logs = dao.getCallLogs(newer);
        assertEquals(1, logs.size());
        assertEquals(logId, logs.get(0).id);
        assertEquals(65, logs.get(0).duration);
        // A link belongs to one recent call, so the older call still has no logs.
        assertTrue(dao.getCallLogs(older).isEmpty());
    }

    @Test
    public void aRecentCallIsCountedInItsRowAndDeletedWithItsLogs() {
        long id = dao.insertRecentCall(new RecentCall(0, "+15550100", "555 0100", "Ann", "7", "US", "us", 1, 1000L, 1));
        dao.linkCallLogToRecentCall(id, dao.insertCallLog(new CallLog(0, 0, "+15550100", "555 0100", "Ann", "7", "US", "us", 1, 30, 1000L, 1, null)));
        RecentCall last = dao.getLastRecentCall();
        // The row read back keeps its id, so inserting it again replaces the stored call instead
        // of adding one. callType goes from 1 to 2 and the timestamp goes to 2000.
        last.callType++;
        last.timestamp = 2000L;
        dao.insertRecentCall(last);
        List<RecentCall> calls = dao.getRecentCalls();
        assertEquals(1, calls.size());
        assertEquals(2, calls.get(0).callType);
        assertEquals(2000L, calls.get(0).timestamp);

        long other = dao.insertRecentCall(new RecentCall(0, "+15550200", "555 0200", "Bob", "8", "US", "us", 1, 3000L, 1));
        // Each statement run with this id changes exactly one row. Afterwards no logs remain under
        // the id, and the first call listed is the other one.
        assertEquals(1, dao.execute(dao.deleteCallLogByIdStatement, id));
        assertEquals(1, dao.execute(dao.deleteSpeedDialsStatement, id));
        assertTrue(dao.getCallLogs(id).isEmpty());
        assertEquals(other, dao.getRecentCalls().get(0).id);

        // Run without arguments, this statement leaves no recent calls at all.
        dao.execute(dao.deleteCountryStatesStatement);
        assertTrue(dao.getRecentCalls().isEmpty());
    }

    @Test
    public void speedDialsAreSavedAndReplacedById() {
        // This speed dial is created without an id; the copy read back carries the id it was
        // given.
        SpeedDialClass dial = new SpeedDialClass("2", "Ann", "15550100", "0.01", "0.02");
        dao.insertSpeedDialClass(dial);
        List<SpeedDialClass> dials = dao.getAllSpeedDials();
        assertEquals(1, dials.size());
        assertEquals("15550100", dials.get(0).getPhone());

        SpeedDialClass changed = dials.get(0);
        changed.setPhone("15550300");
        // Re-inserting the read-back object replaces the stored row by id. The count stays 1 while
        // the number changes and the digit is kept.
        dao.insertSpeedDialClass(changed);
        dials = dao.getAllSpeedDials();
        assertEquals(1, dials.size());
        assertEquals("15550300", dials.get(0).getPhone());
        assertEquals("2", dials.get(0).getDigit());
    }

    @Test
    public void cachedRatesExpireAfterTheirTime() {
        long now = System.currentTimeMillis();
        long twelveHours = 12 * 60 * 60 * 1000L;
        RatesClass stale = new RatesClass("15550100", "0.10", "0.05");
        // The update time is set one minute before the cutoff used below. getRates only returns
        // rows updated after that cutoff, so it finds nothing.
        stale.setLastUpdate(now - twelveHours - 60_000);
        dao.insertRates(stale);
        assertNull(dao.getRates("15550100", now - twelveHours));

        // This row is saved without an explicit update time. The lookup still finds it and returns
        // its new call rate, so its time is after the cutoff. An unknown number gives null.
        dao.insertRates(new RatesClass("15550100", "0.20", "0.06"));
        RatesClass fresh = dao.getRates("15550100", now - twelveHours);
        assertNotNull(fresh);
        assertEquals("0.20", fresh.getCallRate());
        assertNull(dao.getRates("15550999", now - twelveHours));
    }

    @Test
    public void smsThreadKeepsNameAndLastTextInTheirColumns() {
        SmsThread thread = new SmsThread();
        thread.address = "+15550100";
        thread.contactName = "Ann";
        thread.snippet = "See you";
        thread.date = 1000L;
        long id = dao.insertThread(thread);

        SmsThread read = dao.getThreadByNumber("+15550100");
        assertEquals("Ann", read.contactName);
        assertEquals("See you", read.snippet);

        // The arguments are snippet, contact name, date and thread id, and all three columns
        // change on the row with that id.
        dao.updateCallCount("On my way", "Ann B", 2000L, id);
        read = dao.getThreadByNumber("+15550100");
        assertEquals("Ann B", read.contactName);
        assertEquals("On my way", read.snippet);
        assertEquals(2000L, read.date);
    }

    @Test
    public void smsGetsItsServerIdThenItsFinalStatusAndItsThreadGoesWithTheNumber() {
        SmsClass sms = new SmsClass();
        sms.setPhoneNumber("+15550100");
        sms.body = "Hi";
        sms.date = 1000L;
        sms.setStatus("pending");
        long smsId = dao.insertSms(sms);
        // Sets the remote id 77 on the SMS row with this local id, keeping the status pending.
        dao.updateRecentCall("pending", "", 77L, smsId);

        List<SmsClass> pending = dao.getSmsByStatus("pending");
        assertEquals(1, pending.size());
        assertEquals(77L, pending.get(0).getRemoteId());
        assertEquals("+15550100", pending.get(0).getPhoneNumber());
        assertEquals("Hi", pending.get(0).body);

        // The status update matches on the remote id and reports one row changed. Its second
        // argument is stored in threadKey.
        assertEquals(1, dao.updateSmsStatus("failed", "No credit", 77L));
        assertTrue(dao.getSmsByStatus("pending").isEmpty());
        assertEquals("No credit", dao.getSmsByStatus("failed").get(0).threadKey);

        SmsThread thread = new SmsThread();
        thread.address = "+15550100";
        dao.insertThread(thread);
        // After a thread is inserted for the number, the count by number is 1, yet
        // getThreadByNumber returns no row for it.
        assertEquals(1, dao.countByNumber("+15550100"));
        assertNull(dao.getThreadByNumber("+15550100"));
    }

    @Test
    public void purchaseTokensAreFoundByValueAndTheLatestByTimeSaved() {
        BillingInfo billing = new BillingInfo("Town", "5550100", "Ann", "Lee", "123", "Main St", "US", "a@b.c", "NY");
        dao.insertPurchaseToken(new PurchaseTokenObject("tok-1", "plan-a", 1000L, false, null, "C1", "S1", "1.0", billing, "sess-1"));
        // The second token is saved later (2000 against 1000), is marked as sent and has no
        // billing info, so its nullable columns are read back as null.
        dao.insertPurchaseToken(new PurchaseTokenObject("tok-2", "plan-b", 2000L, true, 2500L, "C1", "S1", "1.0", null, "sess-2"));

        PurchaseTokenObject first = dao.getPurchaseTokenByValue("tok-1");
        assertEquals("plan-a", first.productId);
        assertEquals("sess-1", first.sessionToken);
        assertEquals(Boolean.FALSE, first.wasSentToServer);
        // The billing info comes back equal to the object that was saved.
        assertEquals(billing, first.billingInfo);
        assertNull(dao.getPurchaseTokenByValue("tok-3"));

        // The latest token is chosen by time saved, so tok-2 is returned.
        PurchaseTokenObject latest = dao.getLatestPurchaseToken();
        assertEquals("tok-2", latest.purchaseToken);
        assertEquals(Boolean.TRUE, latest.wasSentToServer);
        assertEquals(Long.valueOf(2500L), latest.setToServerTime);
        assertEquals(2, dao.getAllPurchaseToken().size());

        dao.deleteAllPurchaseToken();
        assertTrue(dao.getAllPurchaseToken().isEmpty());
        // With no rows left, the single-row queries return null instead of throwing.
        assertNull(dao.getLatestPurchaseToken());
    }

    @Test
    public void countriesAreFoundByCodeAndByTheLongestPlatformPrefixAndReplacedAsAList() {
        CountryCodeClass us = new CountryCodeClass("United States", "US", "1", "1");
        us.setPlatformPrefix("1");
        CountryCodeClass bahamas = new CountryCodeClass("Bahamas", "BS", "1242", "1242");
        bahamas.setPlatformPrefix("1242");
        // With 0 as the first argument, the list in the third argument is the one saved.
        dao.saveCountryCodes(0, null, Arrays.asList(us, bahamas));
        assertEquals(2, dao.getCountriesCount());

        // "12425550100" matches both "1" and "1242", and the longer prefix wins, giving BS.
        // "12125550100" matches only "1", giving US. A number starting with "44" matches nothing.
        assertEquals("BS", dao.lookupCountryByPlatformPrefix("12425550100").getCode());
        assertEquals("US", dao.lookupCountryByPlatformPrefix("12125550100").getCode());
        assertNull(dao.lookupCountryByPlatformPrefix("445550100"));
        CountryCodeClass found = dao.getCountryByCode("US");
        assertEquals("United States", found.getName());
        // The stored flag reads "x_us" for the code US.
        assertEquals("x_us", found.getFlag());
        assertEquals("1", found.getPlatformPrefix());

        CountryCodeClass uk = new CountryCodeClass("United Kingdom", "GB", "44", "44");
        uk.setPlatformPrefix("44");
        // With 2 as the first argument, the list in the second argument is saved and replaces the
        // whole table. The count drops from 2 to 1 and US is gone.
        dao.saveCountryCodes(2, Arrays.asList(uk), null);
        assertEquals(1, dao.getCountriesCount());
        assertNull(dao.getCountryByCode("US"));
        assertEquals("GB", dao.lookupCountryByPlatformPrefix("445550100").getCode());
    }

    @Test
    public void billingCountryIdIsFoundByNameAndItsStatesByThatId() {
        dao.insertCountryData(new CountryData(null, "Canada", "CA"));
        // LIKE without wildcards compares the whole name, and SQLite compares ASCII
        // case-insensitively.
        RoomSQLiteQuery byName = RoomSQLiteQuery.acquire("SELECT countryId FROM countries_data WHERE countryName LIKE ?", 1);
        byName.bindString(1, "Canada");
        // QueryTask runs the raw query through the DAO. The int passed decides how the result is
        // mapped, and the casts here are what the test expects for 11 and 12.
        Long countryId = (Long) new QueryTask(dao, byName, 11).call();
        assertNotNull(countryId);

        dao.insertCountryState(new CountryStates(null, countryId, "Ontario", "ON"));
        // This state belongs to a different country id and must not appear in the filtered result.
        dao.insertCountryState(new CountryStates(null, countryId + 1, "Elsewhere", "EL"));
        RoomSQLiteQuery states = RoomSQLiteQuery.acquire("SELECT * FROM country_states WHERE countryId=?", 1);
        states.bindLong(1, countryId);
        List<CountryStates> found = (List<CountryStates>) new QueryTask(dao, states, 12).call();
        assertEquals(1, found.size());
        assertEquals("Ontario", found.get(0).getName());
        assertEquals("ON", found.get(0).getCode());
    }

    @Test
    public void anOlderDatabaseIsUpgradedKeepingItsRows() {
        Context context = RuntimeEnvironment.getApplication();
        // The database is built with the platform SQLite API, not Room, so the file holds only the
        // old table and no Room metadata.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("upgrade-test"), null);
        old.execSQL("CREATE TABLE `speed_dials` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `digit` TEXT, `name` TEXT, `number` TEXT, `displayedNumber` TEXT, `callRate` TEXT, `smsRate` TEXT, `flag` TEXT)");
        old.execSQL("INSERT INTO speed_dials (digit, name, number) VALUES ('3', 'Ann', '15550100')");
        // Room sees version 5 when it opens the file, so it runs the registered migrations upward
        // from there.
        old.setVersion(5);
        old.close();

        // Room opens the file on the first query below. Without a migration path from version 5 it
        // throws, because no destructive fallback is set.
        KcDatabase upgraded = Room.databaseBuilder(context, KcDatabase.class, "upgrade-test")
                .addMigrations(DatabaseMigrations.first, DatabaseMigrations.second, DatabaseMigrations.third,
                        DatabaseMigrations.fourth, DatabaseMigrations.fifth)
                .allowMainThreadQueries().build();
        try {
            List<SpeedDialClass> dials = upgraded.getDao().getAllSpeedDials();
            assertEquals(1, dials.size());
            assertEquals("15550100", dials.get(0).getPhone());
            // Querying recent calls proves that table exists after the upgrade, and it starts
            // empty.
            assertTrue(upgraded.getDao().getRecentCalls().isEmpty());
        } finally {
            // The database is closed in finally, so the file is released even when an assertion
            // fails.
            upgraded.close();
        }
    }
}
