/*
 * Logs in with an account that the test server gives more than one line, follows the started
 * intents from the login screen to the line chooser and then to the welcome screen, and checks
 * that the chosen line's customer id ends up in the "settings" preferences. A fresh TestServer is
 * started before each test and stopped after it.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import server.TestServer;

/** Job 11: a multi-line account chooses a line after logging in, and logs in again with it. */
@RunWith(RobolectricTestRunner.class)
public class MultipleLinesScreenTest {
    private TestServer server;

    @Before
    public void startServer() throws Exception {
        server = new TestServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls up to 100 rounds of 50 ms (about 5 s), draining the main looper before each check so
     * posted work can start the next screen; it returns the first recorded intent, or null on
     * timeout, which the callers catch with assertNotNull.
     */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void theChosenLineLogsInAndOpensWelcome() throws Exception {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.emailET.setText("bob@example.com");
        login.passwordET.setText("secret2");
        login.loginBtn.performClick();
        Intent lines = nextStarted(login);
        assertNotNull(lines);
        assertEquals(MultipleLinesScreen.class.getName(), lines.getComponent().getClassName());

        MultipleLinesScreen screen = Robolectric.buildActivity(MultipleLinesScreen.class, lines).setup().get();
        // Exact 480 by 800 specs and a layout make the list create its rows as children; without
        // them getChildCount would be 0 and getChildAt(1) would be null.
        screen.multipleLinesList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.multipleLinesList.layout(0, 0, 480, 800);
        assertEquals(2, screen.multipleLinesList.getChildCount());
        // The second row is picked, and continuing logs in again with that line before Welcome is
        // started.
        screen.multipleLinesList.getChildAt(1).performClick();
        screen.continueButton.performClick();
        Intent next = nextStarted(screen);
        assertNotNull(next);
        assertEquals(Welcome.class.getName(), next.getComponent().getClassName());
        // The saved customer_id must match the second line's id as the server gives it; the
        // default "" makes a missing key fail the comparison.
        assertEquals("1002", RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).getString("customer_id", ""));
    }
}
