/*
 * Logs in against a local test server and stores a residential country with its access number in
 * the "offline_calling" preferences. It then opens the confirmation screen for a foreign number
 * and waits until the screen's callState reaches 2. Finally it taps call and checks that a CALL
 * intent goes to the access number.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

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

/** Job 38: the forward to the number is set on the server and the call button dials the access number. */
@RunWith(RobolectricTestRunner.class)
public class OfflineCallingConfirmationTest {
    private TestServer server;
    private SharedPreferences offline;

    @Before
    public void login() throws Exception {
        server = new TestServer();
        server.logIn("ann@example.com", "secret1", true);
        Context context = RuntimeEnvironment.getApplication();
        offline = context.getSharedPreferences("offline_calling", Context.MODE_PRIVATE);
        // commit writes synchronously, so the stored country is in place before the screen reads
        // it.
        offline.edit().putString("residential_country",
                "{\"name\":\"United States\",\"code\":\"us\",\"access_number\":\"15559990000\"}").commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theForwardIsSetAndCallDialsTheAccessNumber() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // ACTION_CALL needs CALL_PHONE; without the grant the button would not start the call
        // intent the test reads.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        Intent start = new Intent(context, OfflineCallingConfirmation.class).putExtra("number", "+44 20 7946 0000");
        OfflineCallingConfirmation activity = Robolectric.buildActivity(OfflineCallingConfirmation.class, start).setup().get();
        // Polls up to 100 rounds of 50 ms for callState to reach 2; the assert after the loop
        // fails if it never does.
        for (int i = 0; i < 100 && activity.callState != 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, activity.callState);
        activity.callBtn.performClick();
        ShadowLooper.idleMainLooper();
        Intent call = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The non-digit characters of the tel URI's number part are stripped, so only the digit
        // sequence is compared, whatever the formatting.
        assertEquals("15559990000", call.getData().getSchemeSpecificPart().replaceAll("\\D", ""));
    }
}
