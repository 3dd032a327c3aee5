/*
 * Seeds the stores a logged-in session uses, opens Welcome, presses its log-out button and
 * confirms the dialog. It then checks that StartUp is started with FLAG_ACTIVITY_CLEAR_TOP and
 * that Welcome finishes. Log-out must empty the session token but keep its old value under
 * "old_session_token", turn has_pin, has_mr and sandbox to false, and empty the "more_menu" and
 * "custom_messages" stores.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import com.globotel123.ui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.Screen;
import server.TestServer;

/** Job 47: log out, confirmed from the Welcome screen, ends the session and returns to the start-up carousel. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeLogOutTest {
    /**
     * JUnit creates a new instance for each test, so this holds that test's application.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private TestServer server;

    @Before
    public void startServer() throws Exception {
        server = new TestServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp")
    public void confirmedLogOutClearsTheSessionAndGoesToStartUp() {
        // Mode 0 is MODE_PRIVATE. has_mr is seeded true so that reading false afterwards shows
        // log-out reset it.
        context.getSharedPreferences("settings", 0).edit().putString("session_token", "session-9")
                .putString("customer_id", "1002").putString("store_id", "7").putBoolean("has_pin", false)
                .putBoolean("has_mr", true).commit();
        // Seeded true so that the false read after log-out proves a reset rather than an unset
        // key.
        context.getSharedPreferences("api_preferences", 0).edit().putBoolean("sandbox", true).commit();
        // Both stores get an entry so that getAll().isEmpty() later proves they were cleared, not
        // merely never filled.
        context.getSharedPreferences("more_menu", 0).edit().putString("items", "[]").commit();
        context.getSharedPreferences("custom_messages", 0).edit().putBoolean("m1", true).commit();

        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(Screen.shows(welcome.findViewById(R.id.welcome_logout)));
        assertTrue(welcome.findViewById(R.id.welcome_logout).performClick());
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // The positive button confirms the log-out; idling the looper afterwards runs the work it
        // posts before the checks.
        assertTrue(confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        ShadowLooper.idleMainLooper();

        Intent next = Shadows.shadowOf(welcome).getNextStartedActivity();
        assertEquals(StartUp.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(welcome.isFinishing());
        SharedPreferences settings = context.getSharedPreferences("settings", 0);
        // An empty string rather than null means the key is still present with its value cleared;
        // a removed key would return the null default.
        assertEquals("", settings.getString("session_token", null));
        assertEquals("session-9", settings.getString("old_session_token", null));
        // Each read defaults to true, so a removed key would fail too; only an explicitly stored
        // false passes.
        assertFalse(settings.getBoolean("has_pin", true));
        assertFalse(settings.getBoolean("has_mr", true));
        assertFalse(context.getSharedPreferences("api_preferences", 0).getBoolean("sandbox", true));
        assertTrue(context.getSharedPreferences("more_menu", 0).getAll().isEmpty());
        assertTrue(context.getSharedPreferences("custom_messages", 0).getAll().isEmpty());
    }
}
