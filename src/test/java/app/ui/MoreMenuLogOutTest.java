/*
 * Logs in, opens the More tab, taps its Log out row and confirms the dialog, then checks what the
 * log-out leaves in preferences and which screen it starts.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import com.globotel123.ui.R;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.StartUp;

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

import server.HomeTabs;
import server.TestServer;

/** Job 47: the server's "log out" item of the More tab, confirmed, ends the session and returns to the start-up carousel. */
@RunWith(RobolectricTestRunner.class)
public class MoreMenuLogOutTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theConfirmedLogOutItemEndsTheSession() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // logIn returns the session token, kept to compare with the one the log-out moves aside.
        String token = server.logIn("ann@example.com", "secret1", true);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MoreMenuFragment more = HomeTabs.press(activity, R.id.menu);
        // row waits up to 5 s for the server's page before the Log out row is clicked.
        MoreMenuFragmentTest.row(more, "Log out").performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms, and the idle after it runs the log-out work queued on the
        // main thread.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        SharedPreferences settings = context.getSharedPreferences("settings", 0);
        // The session token is blanked rather than removed, and the previous token is kept under
        // old_session_token.
        assertEquals("", settings.getString("session_token", null));
        assertEquals(token, settings.getString("old_session_token", null));
        // The whole more_menu preference file is emptied.
        assertTrue(context.getSharedPreferences("more_menu", 0).getAll().isEmpty());
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        // Other started intents are skipped until the StartUp one.
        while (next != null && !StartUp.class.getName().equals(next.getComponent().getClassName())) {
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(StartUp.class.getName(), next.getComponent().getClassName());
    }
}
