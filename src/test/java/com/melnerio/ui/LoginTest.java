package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

import server.ApiServer;

/** Job 7: e-mail and password login against the local server's seed accounts. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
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

    /** Fills the form, presses login and waits (up to 5 s) for the next started activity. */
    private Intent logIn(String email, String password) throws InterruptedException {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.emailET.setText(email);
        login.passwordET.setText(password);
        login.loginBtn.performClick();
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(login).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    private static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    @Test
    public void anAccountWithPinLogsInSavesTheSessionAndGoesHome() throws Exception {
        Intent next = logIn("ann@example.com", "secret1");
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(settings().getString("session_token", "").isEmpty());
        assertEquals("1001", settings().getString("customer_id", ""));
        assertEquals("Def store id", settings().getString("store_id", ""));
        assertTrue(settings().getBoolean("has_pin", false));
    }
}
