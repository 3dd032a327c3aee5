package com.melnerio.ui;

import static com.melnerio.ui.AddNewPinlessTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.globotel123.ui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.TestServer;

/** Job 35: the settings screen shows the residential country and switches offline calling on by its rule. */
@RunWith(RobolectricTestRunner.class)
public class OfflineCallingTest {
    private TestServer server;
    private SharedPreferences offline;

    @Before
    public void login() throws Exception {
        server = new TestServer();
        server.logIn("ann@example.com", "secret1", true);
        offline = RuntimeEnvironment.getApplication().getSharedPreferences("offline_calling", Context.MODE_PRIVATE);
        offline.edit().putString("residential_country",
                "{\"name\":\"United States\",\"code\":\"us\",\"access_number\":\"15559990000\"}").commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theScreenShowsTheResidentialCountryAndMarksTheNotificationSeen() throws Exception {
        OfflineCalling activity = Robolectric.buildActivity(OfflineCalling.class).setup().get();
        await(() -> activity.residentialCountry != null);
        assertEquals("15559990000", activity.accessNumber.getText().toString().replaceAll("\\D", ""));
        assertEquals("United States", activity.countryNameTV.getText().toString());
        assertTrue(offline.getBoolean("notification_displayed", false));
    }

    @Test
    public void switchingOnWithNoPinlessNumberIsRefused() throws Exception {
        OfflineCalling activity = Robolectric.buildActivity(OfflineCalling.class).setup().get();
        await(() -> activity.residentialCountry != null && activity.numbersList.getAdapter() != null);
        activity.statusSwitch.performClick();
        assertFalse(activity.statusSwitch.isChecked());
        assertEquals(activity.getString(R.string.empty_pinless_list), ShadowToast.getTextOfLatestToast());
        assertFalse(offline.getBoolean("enabled", false));
    }

    @Test
    public void switchingOnWithACountryAndAPinlessNumberEnablesOfflineCalling() throws Exception {
        AddNewPinlessTest.fillCountryCodes();
        offline.edit().putString("pinless_numbers", "[\"15551230001\"]").commit();
        OfflineCalling activity = Robolectric.buildActivity(OfflineCalling.class).setup().get();
        await(() -> activity.residentialCountry != null && activity.countries.size() == 1);
        activity.statusSwitch.performClick();
        assertTrue(activity.statusSwitch.isChecked());
        assertEquals(activity.getString(R.string.enabled), activity.statusTextTV.getText().toString());
        assertTrue(offline.getBoolean("enabled", false));
    }

    @Test
    public void pressingAPinlessNumberDeletesItOnTheServerAndStoresTheServersList() throws Exception {
        AddNewPinlessTest.fillCountryCodes();
        offline.edit().putString("pinless_numbers", "[\"15551230001\"]").commit();
        OfflineCalling activity = Robolectric.buildActivity(OfflineCalling.class).setup().get();
        await(() -> activity.countries.size() == 1);
        activity.numbersList.measure(0, 0);
        activity.numbersList.layout(0, 0, 480, 800);
        activity.numbersList.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> "[]".equals(offline.getString("pinless_numbers", "")));
        assertEquals("[]", offline.getString("pinless_numbers", ""));
    }
}
