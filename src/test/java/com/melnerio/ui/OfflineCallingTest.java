/*
 * Tests the offline calling settings screen, and offline calls placed with it switched on, under
 * AppProcessRunner against TestServer. The screen tests log in, write a residential country JSON
 * straight into the "offline_calling" preferences, and build OfflineCalling on its own. switchOn
 * instead walks a fresh install through StartUp, Tutorial, Login, home, More, Settings and
 * AddNewPinless to the switch, and returns the home screen. The call tests take that home screen,
 * drop the network, dial on the dial pad and press the no-connection dialog's negative button.
 * They then check the confirmation Intent, the dialled tel: URI or the set-up dialog. next moves
 * from one screen to the next by polling for a started activity of a given type.
 */
package com.melnerio.ui;

import static com.melnerio.ui.AddNewPinlessTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.globotel123.ui.R;
import com.melnerio.database.KcDatabase;
import com.melnerio.workers.ApiCallsWorker;

import dagger.hilt.android.EntryPointAccessors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import app.core.AppComponent;
import app.ui.DialPadFragment;
import app.ui.MoreMenuFragmentTest;
import app.ui.SpeedDialFragment;
import server.AppProcessRunner;
import server.HomeTabs;
import server.Screen;
import server.TestServer;

/** Job 35: the settings screen shows the residential country and switches offline calling on by its rule, for the country it is in. */
@RunWith(AppProcessRunner.class)
public class OfflineCallingTest {
    private TestServer server;
    private SharedPreferences offline;

    @Before
    public void startServer() throws Exception {
        server = new TestServer();
        // The same preferences file the screen reads and writes. Tests seed it before building the
        // screen and check it afterwards.
        offline = RuntimeEnvironment.getApplication().getSharedPreferences("offline_calling", Context.MODE_PRIVATE);
    }

    /** Logged in, with a residential country stored, for the screen's own tests. */
    private void login() throws Exception {
        server.logIn("ann@example.com", "secret1", true);
        // commit writes synchronously, so the country is stored before the screen is built. The
        // tests wait for residentialCountry before reading what the screen shows.
        offline.edit().putString("residential_country",
                "{\"name\":\"United States\",\"code\":\"us\",\"access_number\":\"15559990000\"}").commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp")
    public void theScreenShowsTheResidentialCountryAndMarksTheNotificationSeen() throws Exception {
        login();
        OfflineCalling activity = Robolectric.buildActivity(OfflineCalling.class).setup().get();
        await(() -> activity.residentialCountry != null);
        // Non-digits are stripped because the screen shows the access number formatted.
        assertEquals("15559990000", activity.accessNumber.getText().toString().replaceAll("\\D", ""));
        assertEquals("United States", activity.countryNameTV.getText().toString());
        // Opening the screen sets notification_displayed to true.
        assertTrue(offline.getBoolean("notification_displayed", false));
        // The "Access number" label stands above the number.
        ShadowLooper.idleMainLooper();
        assertTrue(Screen.shows(activity.accessNumberTitle) && Screen.shows(activity.accessNumber)
                && activity.accessNumberTitle.getBottom() <= activity.accessNumber.getTop());
    }

    /** A residential country that offline calling has no access number in (the app stores it without one). */
    @Test
    @Config(qualifiers = "w411dp-h731dp")
    public void withNoAccessNumberTheScreenSaysSoInsteadOfANumber() throws Exception {
        server.logIn("ann@example.com", "secret1", true);
        // Only name and code are stored, with no access_number key.
        offline.edit().putString("residential_country", "{\"name\":\"Germany\",\"code\":\"DE\"}").commit();
        OfflineCalling activity = Robolectric.buildActivity(OfflineCalling.class).setup().get();
        await(() -> activity.residentialCountry != null);
        ShadowLooper.idleMainLooper();
        // The error view replaces the number: the title is hidden and the number's text stays
        // empty.
        assertTrue(Screen.shows(activity.accessNumberError));
        assertFalse(activity.accessNumberTitle.isShown());
        assertEquals("", activity.accessNumber.getText().toString());
    }

    @Test
    public void switchingOnWithNoPinlessNumberIsRefused() throws Exception {
        login();
        OfflineCalling activity = Robolectric.buildActivity(OfflineCalling.class).setup().get();
        // Waits for both the country and the list's adapter, so the switch is checked against a
        // loaded, empty list rather than one still loading.
        await(() -> activity.residentialCountry != null && activity.numbersList.getAdapter() != null);
        activity.statusSwitch.performClick();
        // The switch turns itself back off, a toast gives the reason, and enabled is never stored
        // as true.
        assertFalse(activity.statusSwitch.isChecked());
        assertEquals(activity.getString(R.string.empty_pinless_list), ShadowToast.getTextOfLatestToast());
        assertFalse(offline.getBoolean("enabled", false));
    }

    /** The next screen of this type that the activity starts (polled up to 5 s). */
    static Intent next(Activity from, Class<? extends Activity> type) throws InterruptedException {
        Intent next = null;
        // Started intents of other types are removed from the queue and dropped while searching,
        // so a caller cannot find them afterwards. After 100 rounds the loop returns the last
        // Intent it read: null if nothing was started, or possibly an Intent of another type.
        for (int i = 0; i < 100 && (next == null || !type.getName().equals(next.getComponent().getClassName())); i++) {
            next = Shadows.shadowOf(from).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
        }
        return next;
    }

    /**
     * A fresh install's user, in the SIM's country "us", switches offline calling on the app's way: from the launcher
     * through the tutorial to StartUp (whose worker stores the countries) and Login; at home the network comes up (the
     * offline calling countries load); More, Settings, Offline calling, a pinless number added, the switch. Returns home.
     */
    static MainActivity switchOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Sets the SIM country to "us" and declares telephony, so the app sees the device as being
        // in the US from the first screen on.
        Shadows.shadowOf(context.getSystemService(TelephonyManager.class)).setSimCountryIso("us");
        Shadows.shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        TestServer.online(); // StartUp's workers wait for a network
        // The first MainActivity launch, with no login, starts StartUp. Its next screen is the
        // Tutorial, and skipping the tutorial starts StartUp again.
        StartUp first = Robolectric.buildActivity(StartUp.class, next(Robolectric.buildActivity(MainActivity.class).setup().get(), StartUp.class)).setup().get();
        Tutorial tutorial = Robolectric.buildActivity(Tutorial.class, next(first, Tutorial.class)).setup().get();
        tutorial.skipTV.performClick();
        StartUp startUp = Robolectric.buildActivity(StartUp.class, next(tutorial, StartUp.class)).setup().get();
        startUp.findViewById(R.id.login_button).performClick();
        Login login = Robolectric.buildActivity(Login.class, next(startUp, Login.class)).setup().get();
        login.emailET.setText("ann@example.com");
        login.passwordET.setText("secret1");
        login.loginBtn.performClick();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next(login, MainActivity.class)).setup().get();
        // Takes the app's Room instance from its Hilt graph to poll the countries table directly.
        KcDatabase database = (KcDatabase) ((AppComponent) EntryPointAccessors.fromApplication(
                context, ApiCallsWorker.ApiCallsWorkerEntryPoint.class)).databaseProvider.get();
        // Waits until StartUp's worker has stored the US row before any later screen looks the
        // country up.
        await(() -> {
            try (Cursor rows = database.getOpenHelper().getReadableDatabase().query("SELECT * FROM countries WHERE code = 'US'")) {
                return rows.getCount() > 0;
            }
        });
        // Calls the home screen's network callback as a new network would. The offline calling
        // countries load after this.
        home.getNetworkCallback().onAvailable(ShadowNetwork.newInstance(1));
        MoreMenuFragmentTest.row(HomeTabs.press(home, R.id.menu), "Settings").performClick();
        Settings settings = Robolectric.buildActivity(Settings.class, next(home, Settings.class)).setup().get();
        settings.findViewById(R.id.offline_calling_container).performClick();
        ActivityController<OfflineCalling> screen = Robolectric.buildActivity(OfflineCalling.class, next(settings, OfflineCalling.class)).setup();
        OfflineCalling activity = screen.get();
        activity.addNewNumberRl.performClick();
        // Pausing and stopping the settings screen mirrors AddNewPinless covering it. Restarting
        // it afterwards runs its resume path with the new number stored.
        screen.pause().stop();
        AddNewPinless add = Robolectric.buildActivity(AddNewPinless.class, next(activity, AddNewPinless.class)).setup().get();
        add.numberEditText.setText("15551234567");
        await(() -> add.getViewModel().countryData.getValue() != null);
        add.saveButton.performClick();
        await(add::isFinishing);
        screen.restart().start().resume();
        // The switch is refused while the pinless list is empty. It is pressed only after the
        // resumed screen has its country and two entries in countries.
        await(() -> activity.residentialCountry != null && activity.countries.size() == 2);
        activity.statusSwitch.performClick();
        assertTrue(activity.statusSwitch.isChecked());
        assertEquals(activity.getString(R.string.enabled), activity.statusTextTV.getText().toString());
        // Switching on stores enabled as true in the preferences.
        assertTrue(context.getSharedPreferences("offline_calling", Context.MODE_PRIVATE).getBoolean("enabled", false));
        return home;
    }

    /** The dial pad's call while the network is down, through "yes, call offline" of the no-connection dialog. */
    private static void callOfflineFromTheDialPad(MainActivity home) throws InterruptedException {
        callOfflineFromTheDialPad(home, "442079460000");
    }

    private static void callOfflineFromTheDialPad(MainActivity home, String number) throws InterruptedException {
        DialPadFragment dialPad = HomeTabs.press(home, R.id.dial_pad);
        int[] keys = {R.id.dial_pad_digit0, R.id.keyDigitOne, R.id.keyDigitTwo, R.id.keyDigitThree, R.id.keyDigitFour,
                R.id.keyDigitFive, R.id.keyDigitSix, R.id.keyDigitSeven, R.id.keyDigitEight, R.id.keyDigitNine};
        // digit - '0' indexes keys, so the number must contain only digit characters.
        for (char digit : number.toCharArray()) dialPad.requireView().findViewById(keys[digit - '0']).performClick();
        // Remembers the current dialog, so the wait below can tell when the no-connection dialog
        // appears.
        Dialog before = ShadowDialog.getLatestDialog();
        dialPad.requireView().findViewById(R.id.call).performClick();
        // The call looks the number up off the main thread before the no-connection dialog shows.
        await(() -> ShadowDialog.getLatestDialog() != before);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idles the main looper so the negative button's click handler runs before the caller
        // checks the result.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void switchedOnADialPadCallGoesOfflineUntilTheCountryChanges() throws Exception {
        MainActivity home = switchOn();
        Context context = RuntimeEnvironment.getApplication();
        // With null active network info, the device looks offline and the dial pad's call offers
        // the no-connection dialog.
        Shadows.shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        callOfflineFromTheDialPad(home);
        // Non-digits are stripped from the confirmation's number before comparing.
        assertEquals("442079460000", next(home, OfflineCallingConfirmation.class).getStringExtra("number").replaceAll("\\D", ""));

        // Abroad, the next offline call turns offline calling off and asks to set it up again.
        Shadows.shadowOf(context.getSystemService(TelephonyManager.class)).setSimCountryIso("gb");
        callOfflineFromTheDialPad(home);
        // After the SIM country changes to "gb", the offline call stores enabled as false and
        // shows the set-up suggestion instead of the confirmation.
        assertFalse(offline.getBoolean("enabled", false));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.call_offline_sett_up_suggestion),
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aSpeedDialCalledOfflineDialsItsOwnAccessNumberEveryTime() throws Exception {
        MainActivity home = switchOn();
        Context context = RuntimeEnvironment.getApplication();
        // CALL_PHONE is granted so the confirmation's call button can start the dial Intent
        // checked below.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CALL_PHONE");
        SpeedDialFragment speedDials = HomeTabs.press(home, R.id.speed_dial);
        await(() -> speedDials.speedDialsAdapter.getItemCount() == 9);
        Shadows.shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Two runs in a row: the second must dial exactly the same URI as the first.
        for (int run = 0; run < 2; run++) {
            callOfflineFromTheDialPad(home, "2"); // 2: "Office"
            OfflineCallingConfirmation confirmation = Robolectric.buildActivity(OfflineCallingConfirmation.class,
                    next(home, OfflineCallingConfirmation.class)).setup().get();
            // The call button is pressed only after the confirmation's callState reaches 5.
            await(() -> confirmation.callState == 5);
            confirmation.callBtn.performClick();
            ShadowLooper.idleMainLooper();
            // The tel: URI holds the speed dial's own access number, then a comma, then the slot's
            // number. In a tel: URI the comma is a pause before the remaining digits are sent.
            assertEquals("tel:+1 555-999-0002,442071234567", Shadows.shadowOf(confirmation).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void pressingAPinlessNumberDeletesItOnTheServerAndStoresTheServersList() throws Exception {
        login();
        // The stored numbers reach the list only once their countries are found in Room, so the
        // countries table is filled first.
        AddNewPinlessTest.fillCountryCodes();
        // One pinless number is stored before the screen opens.
        offline.edit().putString("pinless_numbers", "[\"15551230001\"]").commit();
        OfflineCalling activity = Robolectric.buildActivity(OfflineCalling.class).setup().get();
        // The stored numbers reach the list after their countries are looked up: wait for the row.
        await(() -> {
            // measure(0, 0) passes UNSPECIFIED in both directions. The layout at 480 by 800 then
            // binds the first row once it exists.
            activity.numbersList.measure(0, 0);
            activity.numbersList.layout(0, 0, 480, 800);
            return activity.numbersList.findViewHolderForAdapterPosition(0) != null;
        });
        activity.numbersList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Pressing the row deletes the number on the server. The server's returned list, now
        // empty, is then stored in place of the old one.
        await(() -> "[]".equals(offline.getString("pinless_numbers", "")));
        assertEquals("[]", offline.getString("pinless_numbers", ""));
    }
}
