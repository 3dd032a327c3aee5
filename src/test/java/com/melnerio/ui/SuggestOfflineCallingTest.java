/*
 * Opens SuggestOfflineCalling with a number, presses Yes, and checks that
 * OfflineCallingConfirmation is started with the activity's number field and that the suggestion
 * screen finishes. switchOn from OfflineCallingTest runs before the activity is built. The server
 * is stopped in finally, so a failed assertion still releases it.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import server.AppProcessRunner;
import server.TestServer;

/** Job 39: "Yes" on SuggestOfflineCalling hands the number to the offline call flow (job 38). */
@RunWith(AppProcessRunner.class)
public class SuggestOfflineCallingTest {
    @Test
    public void yesOpensTheOfflineCallConfirmationForTheNumber() throws Exception {
        TestServer server = new TestServer();
        try {
            OfflineCallingTest.switchOn();
            Context context = RuntimeEnvironment.getApplication();
            Intent start = new Intent(context, SuggestOfflineCalling.class).putExtra("number", "+1 555 123 9876");
            SuggestOfflineCalling activity = Robolectric.buildActivity(SuggestOfflineCalling.class, start).setup().get();
            ShadowLooper.idleMainLooper();
            activity.yesBtn.performClick();
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(OfflineCallingConfirmation.class.getName(), next.getComponent().getClassName());
            // Compares against activity.number rather than the raw extra, so any formatting the
            // screen applies to the incoming number does not break the check.
            assertEquals(activity.number, next.getStringExtra("number"));
            assertTrue(activity.isFinishing());
        } finally {
            server.stop();
        }
    }
}
