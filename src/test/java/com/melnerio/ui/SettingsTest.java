/*
 * Seeds the app database with two countries and a default country of gb, then opens Settings. The
 * tests check the country row, the dial-pad sound switch and the started-screen count kept by
 * MainActivity. The last test goes through the home screen's More menu with a logged-in TestServer
 * and checks layout order, first without and then with the telephony feature. waitFor polls any
 * condition while idling the main looper, and above compares window positions.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.room.Room;

import com.globotel123.ui.R;
import com.melnerio.database.KcDatabase;
import com.melnerio.model.CountryCodeClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.ui.MoreMenuFragmentTest;
import server.HomeTabs;
import server.Screen;
import server.TestServer;

/** Job 45: the Settings screen shows the default country, opens the picker and saves the dial-pad sound. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private Settings settings;

    @Before
    public void launch() {
        // Rows go into the database named KcDatabase; main-thread queries are allowed so setup can
        // insert directly, and the connection is closed before the screen is built.
        KcDatabase db = Room.databaseBuilder(context, KcDatabase.class, "KcDatabase").allowMainThreadQueries().build();
        db.getDao().insertCountryCode(new CountryCodeClass("United Kingdom", "GB", "44", "44"));
        db.getDao().insertCountryCode(new CountryCodeClass("United States", "US", "1", "1"));
        db.close();
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("default_country", "gb").commit();
        // Built after the seeding, so the countries and the default country are in place when the
        // screen starts.
        settings = Robolectric.buildActivity(Settings.class).setup().get();
    }

    /**
     * Tries the condition up to 100 times at 50 ms, idling the main looper between tries, and
     * fails if it still does not hold after about 5 s.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void showsTheDefaultCountryAndItsRowOpensTheCountryPicker() throws Exception {
        TextView name = settings.findViewById(R.id.default_country_name);
        waitFor(() -> "United Kingdom".equals(name.getText().toString()));
        assertEquals(android.view.View.GONE, settings.notificationSpinner.getVisibility());
        // The code column 44 is shown wrapped as (+44).
        assertEquals("(+44)", ((TextView) settings.findViewById(R.id.default_country_code)).getText().toString());

        assertTrue(settings.findViewById(R.id.default_country_container).performClick());
        // Robolectric only records the intent; the picker is not actually started.
        Intent next = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(CountriesList.class.getName(), next.getComponent().getClassName());
    }

    /** A pause without a stop (a permission prompt over the screen) leaves MainActivity's count of started screens as it was. */
    @Test
    public void aPauseWithoutAStopLeavesTheStartedCountAsItWas() {
        ActivityController<Settings> controller = Robolectric.buildActivity(Settings.class).setup();
        // startedCount is static, so the value before the pause is taken as the baseline rather
        // than a fixed number.
        int started = MainActivity.startedCount;
        controller.pause().resume();
        controller.pause().stop();
        // Only the stop lowers the count, by one.
        assertEquals(started - 1, MainActivity.startedCount);
    }

    @Test
    public void turningTheDialPadSoundOffIsSaved() throws Exception {
        assertTrue(settings.dialPadSoundSwitch.isChecked());
        assertTrue(settings.findViewById(R.id.dial_pad_sound_switch).performClick());
        // The preference change may land after the click returns, so both it and the label are
        // awaited.
        waitFor(() -> !context.getSharedPreferences("settings", 0).getBoolean("dial_pad_sound", true));
        waitFor(() -> settings.getString(R.string.off).equals(settings.dialPadSoundTV.getText().toString()));
        assertFalse(settings.dialPadSoundSwitch.isChecked());
    }

    /** Whether both views are on screen, the first above the second. */
    private static boolean above(View title, View value) {
        int[] a = new int[2], b = new int[2];
        title.getLocationInWindow(a);
        value.getLocationInWindow(b);
        // a[1] and b[1] are window y positions; with the title at y 100 and height 40, the value
        // must start at y 140 or lower.
        return Screen.shows(title) && Screen.shows(value) && a[1] + title.getHeight() <= b[1];
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp")
    public void openedFromMoreEachEntryStandsUnderItsTitleAndOfflineCallingOnlyOnceAvailable() throws Exception {
        TestServer server = new TestServer();
        try {
            server.logIn("ann@example.com", "secret1", true);
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            MoreMenuFragmentTest.row(HomeTabs.press(home, R.id.menu), "Settings").performClick();
            // Robolectric does not launch started activities, so the intent the click started is
            // used to build Settings by hand.
            Settings opened = Robolectric.buildActivity(Settings.class, OfflineCallingTest.next(home, Settings.class)).setup().get();
            TextView name = opened.findViewById(R.id.default_country_name);
            waitFor(() -> "United Kingdom".equals(name.getText().toString()));
            assertTrue(above(opened.findViewById(R.id.default_country_title), name));
            // Without the telephony feature the offline calling section is not shown.
            assertFalse(opened.findViewById(R.id.offline_calling_section).isShown());

            // On a phone (telephony), where offline calling is available, its entry shows under its title.
            Shadows.shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
            MoreMenuFragmentTest.row(HomeTabs.press(home, R.id.menu), "Settings").performClick();
            Settings again = Robolectric.buildActivity(Settings.class, OfflineCallingTest.next(home, Settings.class)).setup().get();
            ShadowLooper.idleMainLooper();
            assertTrue(above(again.findViewById(R.id.offline_calling_title), again.offlineCallingStatusTV));
        } finally {
            server.stop();
        }
    }
}
