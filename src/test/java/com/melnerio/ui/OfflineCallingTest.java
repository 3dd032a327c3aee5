package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonParser;

import server.ApiServer;

/** Job 35: the settings screen shows the stored residential country and its access number. */
@RunWith(RobolectricTestRunner.class)
public class OfflineCallingTest {
    private ApiServer server;
    private SharedPreferences offline;

    @Before
    public void login() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("api.base_url", server.url());
        Context context = RuntimeEnvironment.getApplication();
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/mobile_api/mobile_api.php").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Basic dGVzdDp0ZXN0");
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"method\":\"authenticateWithPass\",\"params\":[\"ann@example.com\",\"secret1\",\"en\",\"\",\"d\"]}".getBytes(StandardCharsets.UTF_8));
        }
        String token = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("session_token").getAsString();
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("session_token", token).putBoolean("has_pin", true).commit();
        offline = context.getSharedPreferences("offline_calling", Context.MODE_PRIVATE);
        offline.edit().putString("residential_country",
                "{\"name\":\"United States\",\"code\":\"us\",\"access_number\":\"15559990000\"}").commit();
    }

    @After
    public void stopServer() {
        System.clearProperty("api.base_url");
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void theScreenShowsTheResidentialCountryAndMarksTheNotificationSeen() throws Exception {
        OfflineCalling activity = Robolectric.buildActivity(OfflineCalling.class).setup().get();
        await(() -> activity.residentialCountry != null);
        assertEquals("15559990000", activity.accessNumber.getText().toString().replaceAll("\\D", ""));
        assertEquals("United States", activity.countryNameTV.getText().toString());
        assertTrue(offline.getBoolean("notification_displayed", false));
    }
}
