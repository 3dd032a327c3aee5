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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.ApiServer;

/** Job 9: the reset request for a known address reaches the server and its message is shown. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("api.base_url", server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty("api.base_url");
        server.stop();
    }

    @Test
    public void aKnownAddressGetsAResetAndTheServerMessageShows() throws Exception {
        ForgotPassword screen = Robolectric.buildActivity(ForgotPassword.class).setup().get();
        screen.emailField.setText("ann@example.com");
        screen.forgetPassHolder.performClick();
        Dialog dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            dialog = ShadowDialog.getLatestDialog();
        }
        assertNotNull(dialog);
        assertTrue(server.passwordResets.containsValue("ann@example.com"));
        android.widget.TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("We sent instructions to reset your password to ann@example.com.", message.getText().toString());
    }
}
