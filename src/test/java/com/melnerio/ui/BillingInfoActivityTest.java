package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.globotel123.ui.databinding.BillingInfoBinding;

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

/** Job 18: the billing address form sends the contact to the server and keeps the address. */
@RunWith(RobolectricTestRunner.class)
public class BillingInfoActivityTest {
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
    public void aFilledFormIsSentStoredAsBillingInfoAndAnsweredOk() throws Exception {
        String token = call("", "{\"method\":\"authenticateWithPass\",\"params\":[\"15551230002\",\"secret2\"]}")
                .get("session_token").getAsString();
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
        settings.edit().putString("session_token", token).putString("customer_id", "1002").commit();

        BillingInfoActivity form = Robolectric.buildActivity(BillingInfoActivity.class).setup().get();
        BillingInfoBinding binding = form.binding;
        binding.editFirstName.setText("Bob");
        binding.editLastName.setText("Jones");
        binding.editEmail.setText("bob.pay@example.com");
        binding.editPhoneNumber.setText("15551230002");
        binding.editAddress.setText("2 Side St");
        binding.editCity.setText("Springfield");
        binding.editZipCode.setText("54321");
        binding.countryAutocompleteTv.setText("United States");
        binding.continueButton.performClick();
        for (int i = 0; i < 100 && !form.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(form).getResultCode());
        JsonObject stored = JsonParser.parseString(settings.getString("billing_info", "")).getAsJsonObject();
        assertTrue(stored.toString(), stored.toString().contains("Springfield") && stored.toString().contains("54321"));
        assertEquals("bob.pay@example.com", call("?method=getCustomerDetails&token=" + token, null).get("bill_email").getAsString());
    }
}
