/*
 * Checks the speed-dial tab of the home screen against two sources of data: a row written straight
 * into the app's Room database, and the list loaded after logging in to a local test server. Each
 * test builds the main activity and presses the tab through HomeTabs. It then polls the tab's
 * adapter, draining the main looper, until rows arrive, and lays out the list so that row holders
 * exist and can be clicked. Finally it searches the started intents for the screen the row should
 * open and checks the extras that intent carries.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapters.SpeedDialHolder;

import com.globotel123.ui.R;
import com.melnerio.App;
import com.melnerio.database.KcDatabase;
import com.melnerio.model.SpeedDialClass;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.SetSpeedDial;
import com.melnerio.ui.SpeedDialMore;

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

/** Job 25: the speed-dial tab, hosted by the home screen, lists Room's speed dials and opens their details. */
@RunWith(RobolectricTestRunner.class)
public class SpeedDialFragmentTest {
    /**
     * A new server is started for each test and stopped afterwards, so no test sees another test's
     * server state.
     */
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aStoredSpeedDialIsListedAndALongPressOpensItsDetails() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // These are written with commit, so the values are stored before the activity is created
        // and reads them.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("session_token", "session-1").putBoolean("has_pin", true).commit();
        // The database is taken from the app's own component, so the row lands in the instance the
        // fragment reads from, not in a separate copy.
        KcDatabase database = (KcDatabase) ((AppComponent) ((App) context).generatedComponent()).databaseProvider.get();
        // The insert runs on its own thread and is joined, so the row is stored before the
        // activity starts.
        Thread insert = new Thread(() -> database.getDao().insertSpeedDialClass(new SpeedDialClass("3", "Office", "442071234567")));
        insert.start();
        insert.join();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SpeedDialFragment fragment = HomeTabs.press(activity, R.id.speed_dial);
        // Waits at most 50 rounds of 100 ms, about five seconds. Each round idles the main looper
        // so that results posted back from background work reach the adapter.
        for (int i = 0; i < 50 && fragment.speedDialsAdapter.getItemCount() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // The list is taken as the first child of the fragment's root view.
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) fragment.requireView()).getChildAt(0);
        // An exact 1000 by 2000 measure and layout make the RecyclerView bind its visible rows.
        // Before layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        SpeedDialHolder row = (SpeedDialHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("3", row.digit.getText().toString());
        assertEquals("Office", row.name.getText().toString());

        row.itemView.performLongClick();
        // Other activities may have been started first, so intents are read off in order until the
        // details screen's intent turns up.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        while (next != null && !SpeedDialMore.class.getName().equals(next.getComponent().getClassName())) {
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(SpeedDialMore.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("digit"));
        assertEquals("442071234567", next.getStringExtra("number"));
    }

    @Test
    public void anUnassignedSlotOfTheServersListOpensSetSpeedDialForItsDigit() throws Exception {
        // The login happens before the activity is built, so the tab loads its list from the
        // server.
        server.logIn("ann@example.com", "secret1", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SpeedDialFragment fragment = HomeTabs.press(activity, R.id.speed_dial);
        // Here the wait ends once nine rows are present, one slot per dialing digit, with position
        // 0 holding digit "1".
        for (int i = 0; i < 50 && fragment.speedDialsAdapter.getItemCount() < 9; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(9, fragment.speedDialsAdapter.getItemCount());
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) fragment.requireView()).getChildAt(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        SpeedDialHolder row = (SpeedDialHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("1", row.digit.getText().toString());
        row.actionButton.performClick();
        // The looper is idled after the click so that a start posted to the main looper has
        // happened before the intents are read.
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        while (next != null && !SetSpeedDial.class.getName().equals(next.getComponent().getClassName())) {
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(SetSpeedDial.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("digit"));
    }
}
