package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.globotel123.ui.R;
import com.melnerio.App;
import com.melnerio.database.KcDatabase;
import com.melnerio.model.RecentCall;
import com.melnerio.ui.CallInfo;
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

import server.ApiServer;

/** Job 23: the recent calls tab, hosted by the home screen, lists Room's recent calls and opens their details. */
@RunWith(RobolectricTestRunner.class)
public class RecentCallsFragmentTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("api.base_url", server.url());
    }

    @After
    public void tearDown() {
        System.clearProperty("api.base_url");
        server.stop();
    }

    @Test
    public void aStoredCallIsListedAndItsInfoIconOpensCallInfo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("session_token", "session-1").putBoolean("has_pin", true).commit();
        KcDatabase database = (KcDatabase) ((AppComponent) ((App) context).generatedComponent()).databaseProvider.get();
        long[] ids = new long[1];
        Thread insert = new Thread(() -> ids[0] = database.getDao().insertRecentCall(
                new RecentCall(0, "+15550100", "Ann", "US", "United States", "", "us", 30, System.currentTimeMillis(), 1)));
        insert.start();
        insert.join();
        long id = ids[0];

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecentCallsFragment fragment = new RecentCallsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_activity_container, fragment).commitNow();
        RecyclerView list = fragment.getRecentCallsList();
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        LinearLayout row = (LinearLayout) list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ann", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());

        row.getChildAt(1).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        while (next != null && !CallInfo.class.getName().equals(next.getComponent().getClassName())) {
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(CallInfo.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getLongExtra("recent_call_id", -1));
    }
}
