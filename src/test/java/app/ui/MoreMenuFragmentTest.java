package app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.globotel123.ui.R;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.WebPageView;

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

/** Job 28: the More tab, hosted by the home screen, builds its sections from more_menu and opens an "app" item in WebPageView. */
@RunWith(RobolectricTestRunner.class)
public class MoreMenuFragmentTest {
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
    public void aStoredAppItemIsListedAndOpensTheWebPage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("session_token", "session-1").putBoolean("has_pin", true).commit();
        context.getSharedPreferences("more_menu", Context.MODE_PRIVATE).edit().putString("more_menu_list",
                "[{\"group_id\":1,\"group_title\":\"Account\",\"text\":\"Invoices\",\"url\":\"http://shop.example/invoices\",\"type\":\"app\"}]").commit();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MoreMenuFragment fragment = new MoreMenuFragment();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_activity_container, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        RecyclerView list = fragment.moreMenuLV;
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        // The section's header row, then its item.
        LinearLayout row = (LinearLayout) list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Invoices", ((TextView) row.getChildAt(0)).getText().toString());

        row.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        while (next != null && !WebPageView.class.getName().equals(next.getComponent().getClassName())) {
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(WebPageView.class.getName(), next.getComponent().getClassName());
        assertEquals("http://shop.example/invoices", next.getStringExtra("url"));
    }
}
