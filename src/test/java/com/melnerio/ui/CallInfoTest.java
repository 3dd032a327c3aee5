package com.melnerio.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.melnerio.App;
import com.melnerio.database.KcDatabase;
import com.melnerio.model.CallLog;
import com.melnerio.model.RecentCall;

import app.core.AppComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Job 24: call details show the recent call's log from Room. */
@RunWith(RobolectricTestRunner.class)
public class CallInfoTest {

    @Test
    public void showsTheCallerAndNumberOfTheRecentCall() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        KcDatabase database = (KcDatabase) ((AppComponent) ((App) context).generatedComponent()).databaseProvider.get();
        long[] ids = new long[1];
        Thread insert = new Thread(() -> {
            ids[0] = database.getDao().insertRecentCall(new RecentCall(0, "+15550100", "Ann", "US", "United States", "", "us", 30, 1000L, 1));
            database.getDao().insertCallLog(new CallLog(0, ids[0], "+15550100", "+1 555 0100", "Ann", "", "United States", "us", 1, 30, 1000L, 1, null));
        });
        insert.start();
        insert.join();
        long id = ids[0];

        Intent intent = new Intent(context, CallInfo.class).putExtra("recent_call_id", id);
        CallInfo screen = Robolectric.buildActivity(CallInfo.class, intent).setup().get();
        for (int i = 0; i < 50 && screen.nameText.getText().length() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Ann", screen.nameText.getText().toString());
        assertEquals("+15550100", screen.numberText.getText().toString());
        assertEquals("United States", screen.countryText.getText().toString());
    }
}
