package com.melnerio.ui;

import static com.melnerio.ui.AddNewPinlessTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.globotel123.ui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ui.DialPadFragment;
import server.HomeTabs;
import server.TestServer;

/** Job 35: the settings screen shows the residential country and switches offline calling on by its rule, for the country it is in. */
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

    /** Switches offline calling on in its screen, with a residential country and a pinless number, in the SIM's country "us". */
    static void switchOn(SharedPreferences offline) throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSimCountryIso("us");
        AddNewPinlessTest.fillCountryCodes();
        offline.edit().putString("pinless_numbers", "[\"15551230001\"]").commit();
        OfflineCalling activity = Robolectric.buildActivity(OfflineCalling.class).setup().get();
        await(() -> activity.residentialCountry != null && activity.countries.size() == 1);
        activity.statusSwitch.performClick();
        assertTrue(activity.statusSwitch.isChecked());
        assertEquals(activity.getString(R.string.enabled), activity.statusTextTV.getText().toString());
        assertTrue(offline.getBoolean("enabled", false));
    }

    /** The dial pad's call while the network is down, through "yes, call offline" of the no-connection dialog. */
    private static void callOfflineFromTheDialPad(MainActivity home) {
        DialPadFragment dialPad = HomeTabs.press(home, R.id.dial_pad);
        int[] keys = {R.id.dial_pad_digit0, R.id.keyDigitOne, R.id.keyDigitTwo, R.id.keyDigitThree, R.id.keyDigitFour,
                R.id.keyDigitFive, R.id.keyDigitSix, R.id.keyDigitSeven, R.id.keyDigitEight, R.id.keyDigitNine};
        for (char digit : "442079460000".toCharArray()) dialPad.requireView().findViewById(keys[digit - '0']).performClick();
        dialPad.requireView().findViewById(R.id.call).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void switchedOnADialPadCallGoesOfflineUntilTheCountryChanges() throws Exception {
        switchOn(offline);
        Context context = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shadows.shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        callOfflineFromTheDialPad(home);
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        while (next != null && !OfflineCallingConfirmation.class.getName().equals(next.getComponent().getClassName())) {
            next = Shadows.shadowOf(home).getNextStartedActivity();
        }
        assertEquals("442079460000", next.getStringExtra("number").replaceAll("\\D", ""));

        // Abroad, the next offline call turns offline calling off and asks to set it up again.
        Shadows.shadowOf(context.getSystemService(TelephonyManager.class)).setSimCountryIso("gb");
        callOfflineFromTheDialPad(home);
        assertFalse(offline.getBoolean("enabled", false));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.call_offline_sett_up_suggestion),
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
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
