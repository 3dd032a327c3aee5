package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.globotel123.ui.R;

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

/** Job 16: the order status screen asks the server about a pending order until it is settled. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusTest {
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

    /** Posts a method straight to the local server (setup only) and returns its answer. */
    private JsonObject post(String method, String params) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + "/mobile_api/mobile_api.php").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Authorization", "Basic dGVzdA==");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"method\":\"" + method + "\",\"params\":" + params + "}").getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void aPendingOrderTurnsSuccessfulGrantsThePinAndStartCallingGoesHome() throws Exception {
        String token = post("authenticateWithPass", "[\"15551230002\",\"secret2\"]").get("session_token").getAsString();
        String order = post("createGoogleOrder", "[\"credit_10\",\"play-token-1\",null,\"\",\"" + token + "\"]")
                .get("order_id").getAsString();
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
        settings.edit().putString("session_token", token).putString("customer_id", "1002")
                .putString("pending_order", order).putBoolean("has_pin", false).commit();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderStatus.class)
                .putExtra("status", "pending").putExtra("pending_order", order);
        OrderStatus screen = Robolectric.buildActivity(OrderStatus.class, intent).setup().get();
        String successful = screen.getString(R.string.successful);
        for (int i = 0; i < 100 && !successful.equals(screen.orderStatusTV.getText().toString()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(successful, screen.orderStatusTV.getText().toString());
        assertEquals("10 USD credit", screen.productNameTV.getText().toString());
        assertTrue(settings.getBoolean("has_pin", false));
        assertEquals("", settings.getString("pending_order", ""));

        screen.startCallingBtn.performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
