/*
 * Tests the call details screen for a recent call written straight into Room. One test opens the
 * screen by intent with the call's id. The others reach it as a user would, through the Recent
 * tab's info icon, on a fixed phone-sized screen with native graphics so that real heights can be
 * compared. One of them then follows Add to speed dial into SetSpeedDial and checks the saved
 * entry on the local TestServer.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.globotel123.ui.R;
import com.google.gson.JsonObject;
import com.melnerio.App;
import com.melnerio.database.KcDatabase;
import com.melnerio.model.CallLog;
import com.melnerio.model.RecentCall;

import app.core.AppComponent;
import app.ui.RecentCallsFragment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import server.HomeTabs;
import server.Screen;
import server.TestServer;

/** Job 24: call details show the recent call's log from Room. */
@RunWith(RobolectricTestRunner.class)
public class CallInfoTest {

    /** Stores a call to Ann in Room's recent calls, as the call screen does when a call ends; returns its id. */
    private static long storeACall() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        KcDatabase database = (KcDatabase) ((AppComponent) ((App) context).generatedComponent()).databaseProvider.get();
        long[] ids = new long[1];
        // The inserts run on their own thread, joined before returning, since Room by default
        // rejects database access on the main thread. The one-element array carries the new id out
        // of the lambda.
        Thread insert = new Thread(() -> {
            ids[0] = database.getDao().insertRecentCall(new RecentCall(0, "+15550100", "Ann", "US", "United States", "", "us", 30, 1000L, 1));
            // The call log row is tied to the recent call through the id just returned, so it has
            // to be inserted second.
            database.getDao().insertCallLog(new CallLog(0, ids[0], "+15550100", "+1 555 0100", "Ann", "", "United States", "us", 1, 30, 1000L, 1, null));
        });
        insert.start();
        insert.join();
        return ids[0];
    }

    @Test
    public void showsTheCallerAndNumberOfTheRecentCall() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        long id = storeACall();

        Intent intent = new Intent(context, CallInfo.class).putExtra("recent_call_id", id);
        CallInfo screen = Robolectric.buildActivity(CallInfo.class, intent).setup().get();
        // The name appears some time after setup returns, so this polls up to 50 times at 100 ms
        // until the name text is filled.
        for (int i = 0; i < 50 && screen.nameText.getText().length() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Ann", screen.nameText.getText().toString());
        assertEquals("+15550100", screen.numberText.getText().toString());
        assertEquals("United States", screen.countryText.getText().toString());
    }

    /** Opened from the Recent tab: the call log is as high as its row, and the number's row with Call and SMS shows under it. */
    @Test
    @Config(qualifiers = "w411dp-h731dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theNumbersRowWithCallAndSmsShowsRightUnderTheCallLog() throws Exception {
        TestServer server = new TestServer();
        try {
            server.logIn("ann@example.com", "secret1", true);
            CallInfo screen = openFromTheRecentTab();
            // The call log list must be exactly as tall as its single row, leaving no spare space
            // above the number's row.
            assertEquals(screen.callLogsList.getChildAt(0).getHeight(), screen.callLogsList.getHeight());
            View row = screen.phoneNumbersList.getChildAt(0);
            assertTrue(Screen.shows(row.findViewById(R.id.contact_call_btn)) && Screen.shows(row.findViewById(R.id.contact_sms_btn)));
        } finally {
            server.stop();
        }
    }

    /**
     * Once the speed dials arrive, "Add to speed dial" stands at the end of the details; a tap opens SetSpeedDial for the
     * number, and saving it there with a name stores it on the server on a free digit.
     */
    @Test
    @Config(qualifiers = "w411dp-h731dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addToSpeedDialIsReachableAndOpensSetSpeedDialForTheNumber() throws Exception {
        TestServer server = new TestServer();
        try {
            String token = server.logIn("ann@example.com", "secret1", true);
            // Country codes are loaded before the screens open, because SetSpeedDial's prefix is
            // awaited further on.
            AddNewPinlessTest.fillCountryCodes();
            CallInfo screen = openFromTheRecentTab();
            ListAdapter rows = screen.phoneNumbersList.getAdapter();
            // The last row from the number list's adapter holds the Add to speed dial container,
            // which becomes visible only once the speed dials arrive.
            View add = rows.getView(rows.getCount() - 1, null, screen.phoneNumbersList).findViewById(R.id.add_to_speed_dial_container);
            for (int i = 0; i < 50 && add.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            // A one-second drain before and after scrolling the outer NestedScrollView to the
            // bottom lets layout and scrolling settle.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            ((NestedScrollView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).fullScroll(View.FOCUS_DOWN);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Rect seen = new Rect();
            // The visible rectangle must be as tall as the view itself, so the control is not cut
            // off at the screen's bottom edge.
            assertTrue(Screen.shows(add) && add.getGlobalVisibleRect(seen) && seen.height() == add.getHeight());
            add.performClick();
            Intent started = Shadows.shadowOf(screen).getNextStartedActivity();
            assertEquals(SetSpeedDial.class.getName(), started.getComponent().getClassName());
            assertEquals("+1 555 0100", started.getStringExtra("number"));
            assertEquals("", started.getStringExtra("digit"));
            // There the first free digit is chosen, and a save with a name stores the speed dial on the server.
            SetSpeedDial dial = Robolectric.buildActivity(SetSpeedDial.class, started).setup().get();
            // Polls up to 50 times at 100 ms until SetSpeedDial has both a digit and a prefix
            // before saving.
            for (int i = 0; i < 50 && (dial.digit.isEmpty() || dial.prefix.isEmpty()); i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            dial.getNameET().setText("Ann");
            dial.saveBtn.performClick();
            JsonObject saved = null;
            for (int i = 0; i < 50 && saved == null; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
                // The server is asked for the chosen digit on each poll until it returns the
                // entry. The stored phone has the plus sign and spaces removed, so the displayed
                // number becomes 15550100.
                saved = SetSpeedDialTest.serverDial(server, token, dial.digit);
            }
            assertEquals("Ann", saved.get("name").getAsString());
            assertEquals("15550100", saved.get("phone").getAsString());
        } finally {
            server.stop();
        }
    }

    /** Stores a call and opens its details from the Recent tab's info icon, with its number rows laid out. */
    private static CallInfo openFromTheRecentTab() throws Exception {
        storeACall();
        // The home screen is built after the call is stored, so the Recent tab can list it.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView recents = HomeTabs.<RecentCallsFragment>press(home, R.id.recent_calls).getRecentCallsList();
        for (int i = 0; i < 50 && recents.getChildCount() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        ((ViewGroup) recents.getChildAt(0)).getChildAt(1).performClick();
        CallInfo screen = Robolectric.buildActivity(CallInfo.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 50 && screen.phoneNumbersList.getChildCount() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // A final one-second drain lets the number rows finish layout before any heights are
        // compared.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return screen;
    }
}
