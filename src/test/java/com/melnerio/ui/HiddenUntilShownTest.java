/*
 * Checks that OfflineCallingConfirmation hides its error, spinner and settings views once a
 * forward is confirmed. login starts a TestServer, logs a user in and stores a residential country
 * with an access number as JSON in the "offline_calling" preferences before the activity is built.
 * The test waits for callState to reach 2, then checks that the three views are GONE.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.TestServer;

/** Views the screens show only on a condition stay hidden when it doesn't hold (job 38). */
@RunWith(RobolectricTestRunner.class)
public class HiddenUntilShownTest {
    private TestServer server;

    @Before
    public void login() throws Exception {
        server = new TestServer();
        server.logIn("ann@example.com", "secret1", true);
        // Written with commit, so the value is in place before the activity's setup reads
        // preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("offline_calling", Context.MODE_PRIVATE).edit()
                .putString("residential_country", "{\"name\":\"United States\",\"code\":\"us\",\"access_number\":\"15559990000\"}").commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aConfirmedForwardShowsNoError() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OfflineCallingConfirmation.class).putExtra("number", "+44 20 7946 0000");
        OfflineCallingConfirmation activity = Robolectric.buildActivity(OfflineCallingConfirmation.class, start).setup().get();
        // Polls up to 100 times at 50 ms, about 5 seconds, until callState reaches 2, the value
        // the assertions below expect.
        for (int i = 0; i < 100 && activity.callState != 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, activity.callState);
        assertEquals(View.GONE, activity.errorTV.getVisibility());
        assertEquals(View.GONE, activity.spinnerPB.getVisibility());
        assertEquals(View.GONE, activity.settingsRL.getVisibility());
    }
}
