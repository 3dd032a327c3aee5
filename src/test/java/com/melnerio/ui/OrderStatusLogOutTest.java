/*
 * Logs a line into the local TestServer, creates an order there and stores its id as the pending
 * order, then opens OrderStatus, confirms its log-out icon and checks the results. The pending
 * order and session token must be emptied, the old token kept and StartUp among the started
 * activities. A fresh server is made before each test and stopped after it.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.Screen;
import server.TestServer;

/** Job 47: the order status screen's log-out icon, confirmed, drops the pending order and ends the session. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusLogOutTest {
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
    @Config(qualifiers = "w411dp-h731dp")
    public void theConfirmedLogOutIconEndsTheSessionAndGoesToStartUp() throws Exception {
        // The returned token signs the order call and is the value expected under
        // old_session_token after log-out.
        String token = server.logIn("15551230002", "secret2", false);
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);
        // The arguments go as one JSON array whose last item is the session token; order_id is
        // read from the reply.
        String order = server.call("", "createGoogleOrder", "[\"com.example.shop.credits_10usd\",\"play-token-1\",null,\"\",\"" + token + "\"]")
                .get("order_id").getAsString();
        settings.edit().putString("pending_order", order).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderStatus.class).putExtra("pending_order", order);
        OrderStatus screen = Robolectric.buildActivity(OrderStatus.class, intent).setup().get();
        assertTrue(Screen.shows(screen.logOutImg));
        screen.logOutImg.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the confirm button posted to the main thread before the settings are read.
        ShadowLooper.idleMainLooper();

        assertEquals("", settings.getString("pending_order", null));
        assertEquals("", settings.getString("session_token", null));
        assertEquals(token, settings.getString("old_session_token", null));
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        // getNextStartedActivity hands out each started intent once, in order, so this skips
        // screens started before StartUp; if none is StartUp, next ends null and the assertion
        // below fails.
        while (next != null && !StartUp.class.getName().equals(next.getComponent().getClassName())) {
            next = Shadows.shadowOf(screen).getNextStartedActivity();
        }
        assertEquals(StartUp.class.getName(), next.getComponent().getClassName());
    }
}
