package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonParser;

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

/** Job 14: the Welcome screen of an account without a PIN offers the server's buttons. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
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

    /** Logs in at the local server the way the app does and stores the session as login would. */
    private void logIn(String user, String password) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + "/mobile_api/mobile_api.php").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Authorization", "Basic dGVzdA==");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"method\":\"authenticateWithPass\",\"params\":[\"" + user + "\",\"" + password + "\"]}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        String token = JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("session_token").getAsString();
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("session_token", token).putString("customer_id", "1002").putBoolean("has_pin", false).commit();
    }

    @Test
    public void anAccountWithoutPinSeesTheServerButtonThatOpensThePurchaseScreen() throws Exception {
        logIn("15551230002", "secret2");
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        for (int i = 0; i < 100 && welcome.firstBtnContainer.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, welcome.firstBtnContainer.getVisibility());
        assertEquals("Buy credit", welcome.firstBtn.getText().toString());
        welcome.firstBtnContainer.performClick();
        Intent next = Shadows.shadowOf(welcome).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(InAppPurchaseActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anAccountThatGotItsPinMeanwhileKeepsTheFlagAndGoesHome() throws Exception {
        logIn("ann@example.com", "secret1");
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        for (int i = 0; i < 100 && !welcome.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getBoolean("has_pin", false));
    }
}
