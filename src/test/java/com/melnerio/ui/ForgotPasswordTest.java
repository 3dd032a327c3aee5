/*
 * Submits an address on the ForgotPassword screen against a TestServer that is started and stopped
 * around each test, and returns the first dialog that appears. For a well-formed address, the
 * server records the reset in passwordResets and the dialog shows the server's text. A malformed
 * address gets the app's forgot_pass_enter_email prompt, and the reset map stays empty.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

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

/** Job 9: the reset request for a known address reaches the server and its message is shown. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    private TestServer server;

    @Before
    public void startServer() throws Exception {
        server = new TestServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Dialog send(String email) throws InterruptedException {
        ForgotPassword screen = Robolectric.buildActivity(ForgotPassword.class).setup().get();
        screen.emailField.setText(email);
        // forgetPassHolder is the view whose click submits the typed address.
        screen.forgetPassHolder.performClick();
        Dialog dialog = null;
        // Both outcomes end in a dialog, so the helper waits for one either way, for up to about 5
        // seconds, and asserts that one appeared.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            dialog = ShadowDialog.getLatestDialog();
        }
        assertNotNull(dialog);
        return dialog;
    }

    @Test
    public void aKnownAddressGetsAResetAndTheServerMessageShows() throws Exception {
        Dialog dialog = send("ann@example.com");
        // passwordResets is a map, and the address is looked for among its values, so the test
        // does not depend on the keys.
        assertTrue(server.server.passwordResets.containsValue("ann@example.com"));
        android.widget.TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("We sent instructions to reset your password to ann@example.com.", message.getText().toString());
    }

    @Test
    public void anInvalidAddressIsAskedForAgainWithoutARequest() throws Exception {
        Dialog dialog = send("ann.example.com");
        android.widget.TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(RuntimeEnvironment.getApplication().getString(com.globotel123.ui.R.string.forgot_pass_enter_email),
                message.getText().toString());
        // An empty map shows that the malformed address never reached the server.
        assertTrue(server.server.passwordResets.isEmpty());
    }
}
