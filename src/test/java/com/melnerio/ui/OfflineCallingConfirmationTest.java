package com.melnerio.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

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

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.ApiServer;

/** Job 38: the forward to the number is set on the server and the call button dials the access number. */
@RunWith(RobolectricTestRunner.class)
public class OfflineCallingConfirmationTest {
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

    @Test
    public void theForwardIsSetAndCallDialsTheAccessNumber() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        Intent start = new Intent(context, OfflineCallingConfirmation.class).putExtra("number", "+44 20 7946 0000");
        OfflineCallingConfirmation activity = Robolectric.buildActivity(OfflineCallingConfirmation.class, start).setup().get();
        for (int i = 0; i < 100 && activity.callState != 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, activity.callState);
        activity.callBtn.performClick();
        ShadowLooper.idleMainLooper();
        Intent call = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("15559990000", call.getData().getSchemeSpecificPart().replaceAll("\\D", ""));
    }
}
