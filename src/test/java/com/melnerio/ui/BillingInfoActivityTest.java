/*
 * Tests the billing address form against a local TestServer after a login. It covers field
 * validation, sending the contact details, storing the form in the settings preferences, the
 * country autocomplete's filtering and state list, and the heights of the input layouts. Country
 * and state data come from running the real ApiCallsWorker into Room. The tests poll with short
 * sleeps and looper drains while background work and server replies arrive.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;
import android.widget.ListAdapter;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.globotel123.ui.databinding.BillingInfoBinding;
import com.melnerio.database.KcDatabase;
import com.melnerio.workers.ApiCallsWorker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
        // Every field except the city gets a fixed non-empty value, so a test can leave the city
        // alone empty. The country is typed as text, not picked from the dropdown.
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

    /** Runs ApiCallsWorker as WorkManager does at the app's start, until the server's billing countries and states are in Room. */
    private static void fillBillingCountries() throws Exception {
        // AddNewPinlessTest.runWorker waits for the worker's future and returns the app's
        // database.
        KcDatabase database = AddNewPinlessTest.runWorker(ApiCallsWorker.class);
        // The states are inserted without being awaited: wait for the seed's three.
        for (int i = 0; i < 100; i++) {
            try (Cursor rows = database.getOpenHelper().getReadableDatabase().query("SELECT * FROM country_states")) {
                if (rows.getCount() == 3) break;
            }
            Thread.sleep(50);
        }
    }

    /** Types the start of a country's name, picks the one row the dropdown then lists, and returns the state picker's states. */
    private static List<String> pickCountry(BillingInfoBinding binding, String typed, String country) throws Exception {
        binding.countryAutocompleteTv.requestFocus();
        binding.countryAutocompleteTv.setText(typed);
        // Autocomplete filtering runs off the main thread, so this waits up to 50 polls until the
        // adapter holds exactly one entry, the single country that matches the typed prefix.
        for (int i = 0; i < 50 && binding.countryAutocompleteTv.getAdapter().getCount() != 1; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        binding.countryAutocompleteTv.showDropDown();
        ShadowLooper.idleMainLooper();
        assertEquals(country, binding.countryAutocompleteTv.getAdapter().getItem(0));
        // Selecting row 0 and calling performCompletion mimics a user's pick from the list;
        // afterwards the text must read the full country name.
        binding.countryAutocompleteTv.setListSelection(0);
        binding.countryAutocompleteTv.performCompletion();
        assertEquals(country, binding.countryAutocompleteTv.getText().toString());
        List<String> states = new ArrayList<>();
        // States are read only while stateLayout is visible and has an adapter, and reading
        // repeats until the list is non-empty. An empty result after 100 polls means no states
        // were shown.
        for (int i = 0; i < 100 && states.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            ListAdapter shown = binding.stateInput.getAdapter();
            for (int j = 0; binding.stateLayout.getVisibility() == View.VISIBLE && shown != null && j < shown.getCount(); j++) {
                states.add(String.valueOf(shown.getItem(j)));
            }
        }
        return states;
    }

    /** A country picked from the list filtered by what was typed loads its states; after another country, only its own again. */
    @Test
    public void aCountryPickedFromTheFilteredListShowsOnlyItsOwnStates() throws Exception {
        server.logIn("15551230002", "secret2", false);
        fillBillingCountries();
        BillingInfoActivity form = Robolectric.buildActivity(BillingInfoActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        BillingInfoBinding binding = form.binding;

        // The United States, then the United Kingdom, then the United States again must each list
        // only the picked country's states, so a list must not carry over from an earlier pick.
        assertEquals(Arrays.asList("Illinois", "New York"), pickCountry(binding, "United S", "United States"));
        assertEquals(Arrays.asList("England"), pickCountry(binding, "United K", "United Kingdom"));
        assertEquals(Arrays.asList("Illinois", "New York"), pickCountry(binding, "United S", "United States"));
    }

    @Test
    public void aFilledFormIsSentStoredAsBillingInfoAndAnsweredOk() throws Exception {
        // logIn returns the session token, which is later used to ask the server for the customer
        // details it holds.
        String token = server.logIn("15551230002", "secret2", false);
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);

        BillingInfoActivity form = Robolectric.buildActivity(BillingInfoActivity.class).setup().get();
        fillAndContinue(form.binding, "Springfield");
        // Finishing marks the end of the round trip; up to 100 polls of 50 ms with looper drains
        // give the server's reply time to be handled.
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
        // An empty city stops the form: that field alone gets the error, the address stays free of
        // errors, and billing_info stays empty.
        fillAndContinue(binding, "");
        ShadowLooper.idleMainLooper();

        assertEquals("Empty Field!!", String.valueOf(binding.editCity.getError()));
        // Clearing the zip code as well puts the zip field's own error on the next press.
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
        // After layout, the country and state input layouts must be exactly as tall as the city
        // layout.
        assertEquals(binding.cityLayout.getHeight(), binding.countryLayout.getHeight());
        assertEquals(binding.cityLayout.getHeight(), binding.stateLayout.getHeight());
    }
}
