package com.melnerio.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import app.data.CallDao;

import com.melnerio.model.CallLog;
import com.melnerio.model.RatesClass;
import com.melnerio.model.RecentCall;
import com.melnerio.model.SmsThread;
import com.melnerio.model.SpeedDialClass;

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
        database = Room.inMemoryDatabaseBuilder(context, KcDatabase.class).allowMainThreadQueries().build();
        dao = database.getDao();
    }

    @After
    public void close() {
        database.close();
    }

    @Test
    public void recentCallsAndTheirCallLogsAreReadBack() {
        long older = dao.insertRecentCall(new RecentCall(0, "+15550100", "555 0100", "Ann", "7", "US", "us", 1, 1000L, 1));
        long newer = dao.insertRecentCall(new RecentCall(0, "+15550200", "555 0200", "Bob", "8", "US", "us", 2, 2000L, 3));
        assertTrue(newer > older);

        RecentCall last = dao.getLastRecentCall();
        assertEquals(newer, last.id);
        assertEquals("+15550200", last.number);
        assertEquals(2000L, last.timestamp);
        assertEquals(2, dao.getRecentCalls().size());

        CallLog log = new CallLog(0, 0, "+15550200", "555 0200", "Bob", "8", "US", "us", 2, 65, 2000L, 1, null);
        long logId = dao.insertCallLog(log);
        assertTrue(dao.getCallLogs(newer).isEmpty());
        dao.linkCallLogToRecentCall(newer, logId);

        List<CallLog> logs = dao.getCallLogs(newer);
        assertEquals(1, logs.size());
        assertEquals(logId, logs.get(0).id);
        assertEquals(65, logs.get(0).duration);
        assertTrue(dao.getCallLogs(older).isEmpty());
    }

    @Test
    public void speedDialsAreSavedAndReplacedById() {
        SpeedDialClass dial = new SpeedDialClass("2", "Ann", "15550100", "0.01", "0.02");
        dao.insertSpeedDialClass(dial);
        List<SpeedDialClass> dials = dao.getAllSpeedDials();
        assertEquals(1, dials.size());
        assertEquals("15550100", dials.get(0).getPhone());

        SpeedDialClass changed = dials.get(0);
        changed.setPhone("15550300");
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
        stale.setLastUpdate(now - twelveHours - 60_000);
        dao.insertRates(stale);
        assertNull(dao.getRates("15550100", now - twelveHours));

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

        dao.updateCallCount("On my way", "Ann B", 2000L, id);
        read = dao.getThreadByNumber("+15550100");
        assertEquals("Ann B", read.contactName);
        assertEquals("On my way", read.snippet);
        assertEquals(2000L, read.date);
    }
}
