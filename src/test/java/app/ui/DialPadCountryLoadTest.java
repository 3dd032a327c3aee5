/*
 * Types digits on the dial pad while no country row exists, inserts the United Kingdom row, then
 * steps the main looper one task at a time so the lookup following the next digit sees the digits
 * exactly as typed; a last digit must then show the formatted number and country name.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Looper;

import com.globotel123.ui.R;
import com.melnerio.App;
import com.melnerio.database.KcDatabase;
import com.melnerio.model.CountryCodeClass;
import com.melnerio.ui.MainActivity;

import app.core.AppComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import server.HomeTabs;
import server.TestServer;

/** Job 20: the dial pad keeps what is typed while its countries are read for the first time. */
@RunWith(RobolectricTestRunner.class)
public class DialPadCountryLoadTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        server.logIn("ann@example.com", "secret1", true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aDigitTypedWhileTheCountriesLoadIsKept() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DialPadFragment fragment = HomeTabs.press(activity, R.id.dial_pad);
        // The digits 4, 4 and 2 go in while the country table is still empty.
        for (int key : new int[]{R.id.keyDigitFour, R.id.keyDigitFour, R.id.keyDigitTwo}) fragment.requireView().findViewById(key).performClick();
        ShadowLooper.idleMainLooper();
        // The sleep lets background work started by the typing finish before the looper is idled
        // again.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        // The countries arrive now; the next change of the dialed string reads them in the background.
        KcDatabase database = (KcDatabase) ((AppComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent()).databaseProvider.get();
        CountryCodeClass uk = new CountryCodeClass("United Kingdom", "gb", "44", "44");
        uk.setPlatformPrefix("44");
        // The insert runs on its own thread, away from the main thread Room checks, and join makes
        // the row present before the next click.
        Thread insert = new Thread(() -> database.getDao().insertCountryCode(uk));
        insert.start();
        insert.join();
        fragment.requireView().findViewById(R.id.dial_pad_digit0).performClick();
        // Only the step of the fourth digit runs, so the read finds the digits as typed.
        for (int i = 0; i < 100 && !"4420".equals(fragment.getDialPadViewModel().dialedString.getValue()); i++) {
            // Each pass runs a single main-looper task, at most 100, until the dialed string reads
            // 4420, so later queued steps stay pending.
            Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
        }
        Thread.sleep(300);
        fragment.requireView().findViewById(R.id.keyDigitSeven).performClick();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // 4420 followed by 7 gives 44207, shown as +44 and then the rest, 207, after a space.
        assertEquals("+44 207", fragment.dialedNumberET.getText().toString());
        assertEquals("United Kingdom", fragment.countryNameTV.getText().toString());
    }
}
