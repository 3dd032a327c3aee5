/*
 * Inserts one recent call into Room, starts the home screen logged in with audio recording
 * granted, and waits for the static connection state to reach 1. It then taps the listed call and
 * checks that the in-call screen is started with its number and the RecentCalls source.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.globotel123.ui.R;
import com.melnerio.App;
import com.melnerio.database.KcDatabase;
import com.melnerio.model.RecentCall;
import com.melnerio.ui.InCallScreen;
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

import java.util.function.BooleanSupplier;

import server.HomeTabs;
import server.TestServer;

/** Job 23: the recent calls tab, hosted by the home screen, lists Room's recent calls; a tap redials. */
@RunWith(RobolectricTestRunner.class)
public class RecentCallsFragmentTest {
    private TestServer server;

    @Before
    public void start() throws Exception {
        server = new TestServer();
        MainActivity.sipService = null; // a new process: the SIP layer starts anew, with no call
        MainActivity.sipCallback = null;
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls the condition up to 100 times, 50 ms apart with the main looper idled between, so
     * about 5 s, and then returns without failing.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void tappingAListedCallRedialsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        server.logIn("ann@example.com", "secret1", true);
        KcDatabase database = (KcDatabase) ((AppComponent) ((App) context).generatedComponent()).databaseProvider.get();
        // The insert runs on its own thread and is joined, so the row is stored before the home
        // screen queries it and the database call stays off the main thread.
        Thread insert = new Thread(() -> database.getDao().insertRecentCall(
                new RecentCall(0, "15550100", "Bob", "US", "United States", "", "us", 30, System.currentTimeMillis(), 2)));
        insert.start();
        insert.join();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tap is only made after MainActivity.connectionState reads 1.
        await(() -> MainActivity.connectionState == 1);

        RecentCallsFragment fragment = HomeTabs.press(home, R.id.recent_calls);
        RecyclerView list = fragment.getRecentCallsList();
        // The adapter fills from Room in the background, so its count is polled.
        await(() -> list.getAdapter().getItemCount() > 0);
        // An exact 1000 by 2000 px measure and layout makes the RecyclerView bind the holder at
        // position 0 for the click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(InCallScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("15550100", next.getStringExtra("number"));
        assertEquals("RecentCalls", next.getStringExtra("source"));
    }
}
