/*
 * Robolectric tests that drive the logged-in home screen through its bottom navigation bar with
 * the shared press helper, which taps a bar item and returns the fragment the pager then shows.
 * setUp logs in on a fresh local TestServer, each test calls start() to build MainActivity, and
 * tearDown stops the server so every test gets a new one. The tests check which fragment each item
 * yields, that the tab toolbars sit at the top of the window, that the More item's badge reflects
 * a stored count, and that each tab's tip appears once and stays dismissed.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.globotel123.ui.R;
import com.melnerio.ui.contact.ContactsList;

import app.ui.DialPadFragment;
import app.ui.MoreMenuFragment;
import app.ui.RecentCallsFragment;
import app.ui.SpeedDialFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import server.Screen;
import server.TestServer;

import static server.HomeTabs.press;

/** The home screen's bottom bar turns its pager to each tab (jobs 20-28). */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    /**
     * Logging in here, before any activity is built, means start() always builds MainActivity
     * against an existing session.
     */
    private TestServer server;
    /**
     * Set only by start(), so it stays null until a test calls it.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        server.logIn("ann@example.com", "secret1", true);
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work queued during setup so the pager and bar are populated before any
        // assertion.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eachBottomBarItemShowsItsTab() {
        start();
        // The more-menu item maps to pager position 4, so it is the fifth and last of the five
        // pages.
        assertEquals(5, activity.getBottomNavigation().getMenu().size());
        assertTrue(press(activity, R.id.menu) instanceof MoreMenuFragment);
        assertEquals(4, activity.getViewPager().getCurrentItem());
        assertTrue(press(activity, R.id.speed_dial) instanceof SpeedDialFragment);
        assertTrue(press(activity, R.id.recent_calls) instanceof RecentCallsFragment);
        assertTrue(press(activity, R.id.contacts) instanceof ContactsList);
        // The dial pad gets extra checks: its view must contain the keypad layout, and the bar's
        // selection must follow the last press.
        Fragment dialPad = press(activity, R.id.dial_pad);
        assertTrue(dialPad instanceof DialPadFragment);
        assertNotNull(dialPad.requireView().findViewById(R.id.keypad_linear_layout));
        assertEquals(R.id.dial_pad, activity.getBottomNavigation().getSelectedItemId());
    }

    /** The tabs bring their own bars: the home screen has no app bar of its own above them. */
    @Test
    @Config(qualifiers = "w411dp-h731dp")
    public void theRecentAndContactsTabsOwnBarsAreTheOnlyOnesAtTheTop() {
        // @Config fixes a 411 by 731 dp screen, so the window's layout measures at one definite
        // phone size.
        start();
        // A null support action bar shows the activity installs no toolbar of its own.
        assertNull(activity.getSupportActionBar());
        for (int item : new int[]{R.id.recent_calls, R.id.contacts}) {
            View bar = press(activity, item).requireView().findViewById(R.id.my_toolbar);
            // Advancing the clock by a second lets the pager's scroll to the new tab run.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            activity.getViewPager().computeScroll(); // the frame that ends the pager's turn to the tab
            int[] at = new int[2];
            bar.getLocationInWindow(at);
            // Both conditions must hold: Screen.shows accepts the bar, and its top edge is at
            // window y 0 with nothing above it.
            assertTrue(Screen.shows(bar) && at[1] == 0);
        }
    }

    @Test
    public void theMoreItemsBadgeShowsTheMoreMenusNotificationCount() throws Exception {
        // The count is written before the activity exists, so the first load reads it; commit
        // makes the write synchronous.
        RuntimeEnvironment.getApplication().getSharedPreferences("more_menu", Context.MODE_PRIVATE).edit()
                .putInt("total_notifications", 4).commit();
        start();
        // The badge is set asynchronously, so this polls up to 50 times, 100 ms apart (about 5 s),
        // and stops as soon as a badge exists. If none appears, getBadge returns null and the
        // assertion below fails with a NullPointerException.
        for (int i = 0; i < 50 && activity.getBottomNavigation().getBadge(R.id.menu) == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(4, activity.getBottomNavigation().getBadge(R.id.menu).getNumber());
    }

    @Test
    public void eachTabsTipShowsOverItsOwnTabAloneAndStaysClosed() {
        start();
        // A shown tip is added to this container as a second child, so the child count tells
        // whether a tip is up.
        ViewGroup container = activity.parentContainer;
        // The start tab has no tip, though the pager made every tab.
        assertEquals(1, container.getChildCount());
        press(activity, R.id.dial_pad);
        assertEquals(2, container.getChildCount());
        TextView tip = (TextView) container.getChildAt(1);
        assertEquals(activity.getString(R.string.tip_dial_pad), tip.getText().toString());
        // Clicking the tip dismisses it. After the next press the count is still 2 and child 1
        // holds the more-menu tip, which shows the dial-pad tip was removed.
        tip.performClick();
        press(activity, R.id.menu);
        assertEquals(2, container.getChildCount());
        tip = (TextView) container.getChildAt(1);
        assertEquals(activity.getString(R.string.tip_more_menu), tip.getText().toString());
        tip.performClick();
        // Revisiting both tabs after their tips were dismissed adds no tip, so each tip shows only
        // once.
        press(activity, R.id.dial_pad);
        press(activity, R.id.menu);
        assertEquals(1, container.getChildCount());
    }
}
