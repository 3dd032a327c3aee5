/*
 * Robolectric tests of the dialogs the logged-in home screen shows at start-up. setUp logs in on a
 * fresh TestServer, clears the static provisioning info and stores the store id; each test then
 * builds MainActivity and inspects what it shows. dialogAfter polls for the latest dialog while
 * advancing the looper clock, because the home loads answer asynchronously and some dialogs appear
 * only after a delay. The tests cover the server's message dialog, a message sent to the UI
 * handler after a call, and the re-login dialog an expired session raises.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.globotel123.ui.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.TestServer;

/** Jobs 2-4 on the home screen: server messages, the rating prompt, an expired session. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        server.logIn("ann@example.com", "secret1", true);
        // A new process: no provisioning kept from an earlier home screen.
        com.melnerio.tools.BaseClass.provisioningInfo = null;
        // Login keeps the store too; without it the home screen asks for a new login on resume.
        settings().edit().putString("store_id", "Def store id").commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static android.content.SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /** Lets the home loads answer until a dialog shows (up to 5 s), then returns it. */
    private static Dialog dialogAfter(Duration delay) throws InterruptedException {
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(100);
            // Each round advances the clock by a fiftieth of the delay, so the 50 rounds cover the
            // whole delay; for 8 s that is 160 ms per round.
            ShadowLooper.idleMainLooper(delay.toMillis() / 50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // Returns null on timeout, leaving callers to assert on it.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theServersMessageShowsAsADialogOnHomeLoad() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = dialogAfter(Duration.ofSeconds(8));
        assertNotNull(dialog);
        // The text is read from the custom layout's dialog_title view, not from the standard alert
        // message view.
        assertEquals("Calls to Mexico are 20% off this week.",
                ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
    }

    @Test
    public void aRatingPromptAfterACallLeavesTheHomeRunning() throws Exception {
        // Written with commit before the activity is built, so these rating values are in place
        // when it reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("ratings", Context.MODE_PRIVATE).edit()
                .putLong("call_quality", 5).putInt("call_duration", 800).putBoolean("dialog_showed", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Sends a message whose what is 7 to the companion's UI handler, then advances the clock 2
        // s so it and any delayed follow-up run; the test asserts only that the home screen keeps
        // running.
        Message.obtain(MainActivity.Companion.getUiHandler(), 7).sendToTarget();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anExpiredSessionSendsTheUserToLogin() throws Exception {
        // The server does not accept this token, so the home screen's first authenticated load
        // fails.
        settings().edit().putString("session_token", "expired-session").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) dialogAfter(Duration.ofSeconds(1));
        assertEquals(activity.getString(R.string.please_log_in_again), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming the dialog is what starts Login, which the test reads as the next started
        // activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
    }
}
