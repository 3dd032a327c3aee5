package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.globotel123.ui.R;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.StartUp;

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

import server.TestServer;

/** Job 47: the More tab's "log out" item, confirmed, ends the session and returns to the start-up carousel. */
@RunWith(RobolectricTestRunner.class)
public class MoreMenuLogOutTest {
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
    public void theConfirmedLogOutItemEndsTheSession() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String token = server.logIn("ann@example.com", "secret1", true);
        context.getSharedPreferences("more_menu", Context.MODE_PRIVATE).edit().putString("more_menu_list",
                "[{\"group_id\":1,\"group_title\":\"Account\",\"text\":\"Log out\",\"url\":\"\",\"type\":\"log_out\"}]").commit();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MoreMenuFragment fragment = new MoreMenuFragment();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_activity_container, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        RecyclerView list = fragment.moreMenuLV;
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        SharedPreferences settings = context.getSharedPreferences("settings", 0);
        assertEquals("", settings.getString("session_token", null));
        assertEquals(token, settings.getString("old_session_token", null));
        assertTrue(context.getSharedPreferences("more_menu", 0).getAll().isEmpty());
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        while (next != null && !StartUp.class.getName().equals(next.getComponent().getClassName())) {
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(StartUp.class.getName(), next.getComponent().getClassName());
    }
}
