package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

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

import server.TestServer;

/** Job 18: the billing address form sends the contact to the server and keeps the address. */
@RunWith(RobolectricTestRunner.class)
public class BillingInfoActivityTest {
    private TestServer server;

    @Before
    public void startServer() throws Exception {
        server = new TestServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Fills the form as the user would, with the given city, and presses continue. */
    private static void fillAndContinue(BillingInfoBinding binding, String city) {
        binding.editFirstName.setText("Bob");
        binding.editLastName.setText("Jones");
        binding.editEmail.setText("bob.pay@example.com");
        binding.editPhoneNumber.setText("15551230002");
        binding.editAddress.setText("2 Side St");
        binding.editCity.setText(city);
        binding.editZipCode.setText("54321");
        binding.countryAutocompleteTv.setText("United States");
        binding.continueButton.performClick();
    }

    @Test
    public void aFilledFormIsSentStoredAsBillingInfoAndAnsweredOk() throws Exception {
        String token = server.logIn("15551230002", "secret2", false);
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);

        BillingInfoActivity form = Robolectric.buildActivity(BillingInfoActivity.class).setup().get();
        fillAndContinue(form.binding, "Springfield");
        for (int i = 0; i < 100 && !form.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(form).getResultCode());
        JsonObject stored = JsonParser.parseString(settings.getString("billing_info", "")).getAsJsonObject();
        assertTrue(stored.toString(), stored.toString().contains("Springfield") && stored.toString().contains("54321"));
        assertEquals("bob.pay@example.com", server.get("getCustomerDetails", token).getAsJsonObject().get("bill_email").getAsString());
    }

    @Test
    public void aMissingCityOrZipIsMarkedOnItsOwnFieldAndNothingIsSentOrStored() throws Exception {
        server.logIn("15551230002", "secret2", false);
        BillingInfoActivity form = Robolectric.buildActivity(BillingInfoActivity.class).setup().get();
        BillingInfoBinding binding = form.binding;
        fillAndContinue(binding, "");
        ShadowLooper.idleMainLooper();

        assertEquals("Empty Field!!", String.valueOf(binding.editCity.getError()));
        binding.editZipCode.setText("");
        binding.continueButton.performClick();
        assertEquals("Empty Field!!", String.valueOf(binding.editZipCode.getError()));
        assertNull(binding.editAddress.getError());
        assertFalse(form.isFinishing());
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getString("billing_info", ""));
    }

    @Test
    public void theCountryAndStateFieldsHaveRoomForTheirLabelsAsTheOthersDo() throws Exception {
        server.logIn("15551230002", "secret2", false);
        BillingInfoActivity form = Robolectric.buildActivity(BillingInfoActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        BillingInfoBinding binding = form.binding;
        assertEquals(binding.cityLayout.getHeight(), binding.countryLayout.getHeight());
        assertEquals(binding.cityLayout.getHeight(), binding.stateLayout.getHeight());
    }
}
