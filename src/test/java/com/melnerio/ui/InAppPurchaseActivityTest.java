package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melnerio.model.ProductCodeAndId;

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

/**
 * Job 17: buying credit in the app. Robolectric has no Play Store, so the store answers no
 * product details and no purchase can complete; the account stays without a PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppPurchaseActivityTest {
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

    /** Calls the local server directly (setup and checks only) and returns its answer. */
    private JsonObject call(String query, String body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + "/mobile_api/mobile_api.php" + query).openConnection();
        http.setRequestProperty("Authorization", "Basic dGVzdA==");
        if (body != null) {
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void theServerProductsAreAskedOfTheStoreAndBuyingFirstAsksForTheBillingAddress() throws Exception {
        String token = call("", "{\"method\":\"authenticateWithPass\",\"params\":[\"15551230002\",\"secret2\"]}")
                .get("session_token").getAsString();
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
        settings.edit().putString("session_token", token).putString("customer_id", "1002").putBoolean("has_pin", false).commit();

        InAppPurchaseActivity screen = Robolectric.buildActivity(InAppPurchaseActivity.class).setup().get();
        for (int i = 0; i < 100 && screen.getViewModel().productDetails.getValue() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        List<String> codes = new ArrayList<>();
        for (Object product : (List<?>) screen.getViewModel().productsList.getValue()) {
            codes.add(((ProductCodeAndId) product).getProductCode());
        }
        assertEquals(List.of("credit_10", "credit_25"), codes);
        // The store was asked and, without Play, answered no details: the empty text stays.
        assertTrue(((List<?>) screen.getViewModel().productDetails.getValue()).isEmpty());
        assertEquals(View.VISIBLE, screen.binding.emptyText.getVisibility());

        screen.binding.buyButton.performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BillingInfoActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(settings.getBoolean("has_pin", false));
        assertEquals("", settings.getString("pending_order", ""));
        assertEquals("no_pin", call("?method=getSubscriptionsAndOrders&token=" + token, null).get("status").getAsString());
    }
}
