/*
 * Opens the one-time-password screen for a line with an empty password and presses Send. It then
 * waits for the dialog that carries the local TestServer's reply. It also checks that the number
 * appears in the description and the title, and that the spinner is hidden before and after.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.TestServer;

/** Job 10: Send asks the server for a one-time password for the line and shows its answer. */
@RunWith(RobolectricTestRunner.class)
public class SendOneTimePasswordScreenTest {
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
    public void sendRequestsThePasswordAndShowsTheServerMessage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendOneTimePasswordScreen.class)
                .putExtra("phoneNr", "15551230002").putExtra("password", "");
        SendOneTimePasswordScreen screen = Robolectric.buildActivity(SendOneTimePasswordScreen.class, intent).setup().get();
        assertTrue(screen.sendOtpDesc.getText().toString().contains("15551230002"));
        assertEquals(View.GONE, screen.sendOtpSmsSpinner.getVisibility());
        screen.sendOtpSmsButton.performClick();
        Dialog dialog = null;
        // Polls up to 100 times at 50 ms; idling the main looper lets work posted to it build the
        // dialog.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            dialog = ShadowDialog.getLatestDialog();
        }
        assertNotNull(dialog);
        // The title is found by the AppCompat alert title id, so the dialog is expected to be an
        // AppCompat alert.
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("A one-time password was sent to 15551230002", title.getText().toString());
        // The spinner must be hidden again once the answer is shown.
        assertEquals(View.GONE, screen.sendOtpSmsSpinner.getVisibility());
    }
}
