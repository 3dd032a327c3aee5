package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonParser;
import com.melnerio.tools.PhoneCallReceiver;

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

import server.ApiServer;

/** Jobs 32 and 34: the call screen places the SIP call of the home screen's account, holds it during a phone call, and ends it. */
@RunWith(RobolectricTestRunner.class)
public class InCallScreenTest {
    private ApiServer server;
    private Context context;

    @Before
    public void loginAndRegister() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("api.base_url", server.url());
        context = RuntimeEnvironment.getApplication();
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
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> MainActivity.sipAccountHelper != null && MainActivity.connectionState == 1);
        PhoneCallReceiver.lastCallState = 0;
    }

    @After
    public void stopServer() {
        System.clearProperty("api.base_url");
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private InCallScreen call() throws Exception {
        Intent intent = new Intent(context, InCallScreen.class)
                .putExtra("buddyUri", "sip:15551239876@example.test;transport=udp").putExtra("number", "15551239876").putExtra("source", "DialPad");
        InCallScreen screen = Robolectric.buildActivity(InCallScreen.class, intent).setup().get();
        await(() -> screen.connectedAt > 0);
        return screen;
    }

    private void phone(String state) {
        context.sendBroadcast(new Intent("android.intent.action.PHONE_STATE").putExtra("state", state));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theCallConnectsAndEndingItHangsUpAndClosesTheScreen() throws Exception {
        InCallScreen screen = call();
        assertEquals(View.VISIBLE, screen.timer.getVisibility());
        assertEquals(screen.getString(com.globotel123.ui.R.string.in_call), screen.statusText.getText().toString());
        screen.endCallRL.performClick();
        await(() -> MainActivity.sipCallback == null);
        assertTrue(screen.isFinishing());
        assertTrue(context.getSharedPreferences("ratings", Context.MODE_PRIVATE).contains("call_duration"));
    }

    @Test
    public void anAnsweredPhoneCallHoldsTheCallUntilItEnds() throws Exception {
        InCallScreen screen = call();
        phone("RINGING");
        phone("OFFHOOK");
        assertTrue(screen.onHold);
        assertEquals(View.VISIBLE, screen.resumeCallRL.getVisibility());
        phone("IDLE");
        assertFalse(screen.onHold);
        assertEquals(View.GONE, screen.resumeCallRL.getVisibility());
    }
}
