package com.melnerio.ui;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.gson.JsonParser;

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

import server.ApiServer;

/** Job 36: the cached offline-calling countries are listed and a tap saves the residential country. */
@RunWith(RobolectricTestRunner.class)
public class OfflineCallingCountriesTest {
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
                "{\"name\":\"United States\",\"code\":\"us\",\"access_number\":\"15559990000\"}")
                // the list the home screen caches from getOfflineCallingCountriesWithSpeedial
                .putString("available_countries", "[{\"name\":\"United States\",\"code\":\"us\",\"access_number\":\"15559990000\"},"
                        + "{\"name\":\"United Kingdom\",\"code\":\"gb\",\"access_number\":\"442079990000\"}]").commit();
    }

    @After
    public void stopServer() {
        System.clearProperty("api.base_url");
        server.stop();
    }

    @Test
    public void tappingACountrySavesItAsResidentialAndCloses() throws Exception {
        OfflineCallingCountries activity = Robolectric.buildActivity(OfflineCallingCountries.class).setup().get();
        for (int i = 0; i < 100 && activity.countriesList.getAdapter() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        activity.countriesList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        activity.countriesList.layout(0, 0, 480, 800);
        activity.countriesList.getChildAt(1).performClick();
        String saved = offline.getString("residential_country", "");
        assertTrue(saved, saved.contains("\"gb\"") && saved.contains("442079990000"));
        assertTrue(activity.isFinishing());
    }
}
