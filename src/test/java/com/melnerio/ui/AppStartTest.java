/*
 * Checks where the launcher sends the user for each combination of stored session token and PIN
 * flag. Both values are written to the settings preferences before MainActivity is built, and the
 * next activity that Robolectric recorded as started is then read.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import server.TestServer;

/** The launcher routes by the stored session and PIN flag (jobs 1 and 2); the Application injects it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private TestServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets a fresh TestServer, and @After stops it even when an assertion fails.
        server = new TestServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private MainActivity launch(String token, boolean hasPin) {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so onCreate during setup() already sees the new values.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("session_token", token).putBoolean("has_pin", hasPin).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String next(MainActivity activity) {
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        // A null intent means the launcher started no other activity.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void withoutSessionTheLauncherHandsOffToTheStartUpCarousel() {
        // An empty token counts as no session: the launcher starts StartUp and finishes itself.
        MainActivity activity = launch("", false);
        assertEquals(StartUp.class.getName(), next(activity));
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void aSessionWithoutPinGoesToWelcome() {
        MainActivity activity = launch("session-1", false);
        assertEquals(Welcome.class.getName(), next(activity));
    }

    @Test
    public void aSessionWithPinStaysOnTheHomeScreen() {
        // With both a token and a PIN, no other activity starts, and the home screen's injected
        // fields and its view model's ApiCalls must all be non-null.
        MainActivity activity = launch("session-1", true);
        assertNull(next(activity));
        assertFalse(activity.isFinishing());
        // The one AppComponent hands the home screen its fields and its view model.
        assertNotNull(activity.getApiCalls());
        assertNotNull(activity.getUseful());
        assertNotNull(activity.getOfflineCallsManager());
        assertNotNull(activity.getViewModel().getApiCalls());
    }
}
