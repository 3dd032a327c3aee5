/*
 * Checks the More tab of the home screen against a test server. The server's page is listed as
 * titled sections followed by the app's own untitled one, and its items open Settings or web pages
 * with the item's URL. The subscriptions the first start stored are still listed, one row high,
 * when a later start gets no answer.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.globotel123.ui.R;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.Settings;
import com.melnerio.ui.WebPageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import server.AppProcessRunner;
import server.HomeTabs;
import server.TestServer;

/** Job 28: the More tab lists the server's More page and subscriptions, loaded as the home screen starts, and opens Settings. */
@RunWith(AppProcessRunner.class)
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

    /** The More tab's row showing this text, once the server's page is listed (up to 5 s). */
    public static View row(MoreMenuFragment more, String text) throws InterruptedException {
        RecyclerView list = more.moreMenuLV;
        for (int i = 0; i < 50; i++) {
            // Measuring and laying out the list at an exact 1000 by 3000 px makes the RecyclerView
            // bind holders although nothing draws it; without a layout no holder is found.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 3000);
            for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
                // Only rows whose item view is a LinearLayout are compared, by the text of its
                // first child, which is cast to TextView.
                if (holder != null && holder.itemView instanceof LinearLayout
                        && text.equals(((TextView) ((LinearLayout) holder.itemView).getChildAt(0)).getText().toString())) {
                    return holder.itemView;
                }
            }
            // With no match yet it sleeps 100 ms and runs queued main-thread work, for up to 50
            // rounds, about 5 s, before returning null.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        return null;
    }

    @Test
    public void theSettingsItemOpensSettings() throws Exception {
        server.logIn("ann@example.com", "secret1", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MoreMenuFragment more = HomeTabs.press(activity, R.id.menu);
        View settings = row(more, "Settings");
        assertNotNull(settings);
        // The account's subscriptions came with it.
        for (int i = 0; i < 50 && more.subscriptionLV.getAdapter() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, more.subscriptionLV.getAdapter().getCount());

        settings.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        // Intents started earlier by the home screen are skipped until the Settings one comes up.
        while (next != null && !Settings.class.getName().equals(next.getComponent().getClassName())) {
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Settings.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theSectionsShowTheirTitlesAndEachItemOnce() throws Exception {
        server.logIn("ann@example.com", "secret1", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MoreMenuFragment more = HomeTabs.press(activity, R.id.menu);
        assertNotNull(row(more, "Account"));
        List<String> texts = new ArrayList<>();
        // row has laid the list out at 3000 px, and the loop reads each position's holder from
        // that layout.
        for (int p = 0; p < more.moreMenuLV.getAdapter().getItemCount(); p++) {
            View item = more.moreMenuLV.findViewHolderForAdapterPosition(p).itemView;
            texts.add(((TextView) ((LinearLayout) item).getChildAt(0)).getText().toString());
        }
        // The server's section, then the app's own untitled one.
        assertEquals(Arrays.asList("Account", "Recharge", "Rates", "", "Settings", "Log out"), texts);
    }

    @Test
    public void theServersPageItemsOpenTheirPages() throws Exception {
        server.logIn("ann@example.com", "secret1", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each pair is a server item's text and the URL its web page must receive.
        for (String[] item : new String[][]{{"Recharge", "http://127.0.0.1/buy-credit"}, {"Rates", "http://127.0.0.1/rates"}}) {
            // press returns the More fragment each round, and row waits for that item in it.
            row(HomeTabs.press(activity, R.id.menu), item[0]).performClick();
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            while (next != null && !WebPageView.class.getName().equals(next.getComponent().getClassName())) {
                next = Shadows.shadowOf(activity).getNextStartedActivity();
            }
            // The first WebPageView intent after the click carries the item's URL in its url
            // extra.
            assertEquals(item[1], next.getStringExtra("url"));
        }
    }

    /** A later start that the server does not answer lists the subscriptions the first one stored: the list is as high as its row. */
    @Test
    @Config(qualifiers = "w411dp-h731dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSubscriptionsListIsAsHighAsItsRow() throws Exception {
        server.logIn("ann@example.com", "secret1", true);
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MoreMenuFragment more = HomeTabs.press(first.get(), R.id.menu);
        // The first start must finish listing the subscriptions, which also stores them, before it
        // is torn down.
        for (int i = 0; i < 50 && more.subscriptionLV.getAdapter() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // The first activity is destroyed before the second is built, so only the new home screen
        // is alive.
        first.pause().stop().destroy();
        // server.server.stop() stops only the inner server, so the next start's requests get no
        // answer while tearDown still stops the wrapper.
        server.server.stop();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView subscriptions = HomeTabs.<MoreMenuFragment>press(activity, R.id.menu).subscriptionLV;
        // Idles the main looper through one second of its clock so the stored list is bound and
        // laid out.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, subscriptions.getChildCount());
        // With one child, a list height equal to that child's height means the list is sized to
        // exactly one row.
        assertEquals(subscriptions.getChildAt(0).getHeight(), subscriptions.getHeight());
    }
}
