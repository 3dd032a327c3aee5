/*
 * Reaches the recharge tab the way a user would. A first home-screen start loads the server's More
 * page and sets has_mr, a second start shows the recharge tab, and the network monitor's callbacks
 * are told a network is available. The tests then check the web view's URL, JavaScript setting and
 * Android bridge, and that the toolbar's navigation button goes back in the page history.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.globotel123.ui.R;
import com.melnerio.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;

import server.HomeTabs;
import server.TestServer;

/** Job 29: the recharge tab loads the shop of the server's "MR" More-menu item when online. */
@RunWith(RobolectricTestRunner.class)
public class RechargeWebFragmentTest {
    private TestServer server;

    @Before
    public void startServer() throws Exception {
        server = new TestServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The recharge tab, reached as a user reaches it, once online and its page shown. */
    private RechargeWebFragment onlineTab() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server.logIn("ann@example.com", "secret1", true);
        // The home screen's start loads the server's More page, whose "MR" item makes the
        // recharge tab of the next start.
        Robolectric.buildActivity(MainActivity.class).setup();
        SharedPreferences settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Waits up to 5 s for the first start to store has_mr.
        for (int i = 0; i < 50 && !settings.getBoolean("has_mr", false); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // Only a start made after has_mr is set gets the recharge tab, so a second activity is
        // built.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RechargeWebFragment tab = HomeTabs.press(home, R.id.mobile_recharge);
        // The system reports a default network to the app's network monitor: the tab is online.
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            // Only callbacks whose class name starts with app.core.NetworkMonitor, its nested
            // classes included, are told; others registered on the manager stay untouched.
            if (callback.getClass().getName().startsWith("app.core.NetworkMonitor")) {
                // ShadowNetwork.newInstance(1) makes a fresh Network with id 1 to report.
                callback.onAvailable(ShadowNetwork.newInstance(1));
            }
        }
        // The web view turns visible once the tab has gone online and loaded its page, polled up
        // to 100 times 50 ms apart.
        for (int i = 0; i < 100 && tab.webView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return tab;
    }

    @Test
    public void onlineTheRechargeTabLoadsTheMenuItemsShop() throws Exception {
        RechargeWebFragment tab = onlineTab();
        WebView web = tab.webView;
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, tab.requireView().findViewById(R.id.no_working_card).getVisibility());
        assertEquals(View.GONE, tab.requireView().findViewById(R.id.no_internet_tv).getVisibility());
        // currentUrl and the shadow's last loaded URL must both be the test server's recharge
        // page.
        assertEquals("http://127.0.0.1/recharge", tab.currentUrl);
        assertEquals("http://127.0.0.1/recharge", Shadows.shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The page's script reaches the app through a RechargePurchaseBridge registered under the
        // name Android.
        assertTrue(Shadows.shadowOf(web).getJavascriptInterface("Android") instanceof RechargePurchaseBridge);
    }

    @Test
    public void theToolbarsNavigationButtonGoesBackInThePage() throws Exception {
        RechargeWebFragment tab = onlineTab();
        // The shop has handed over to a payment page on another host (the history a browser keeps).
        Shadows.shadowOf(tab.webView).pushEntryToHistory(tab.currentUrl);
        Shadows.shadowOf(tab.webView).pushEntryToHistory("http://pay.example.com/checkout");
        tab.webView.loadUrl("http://pay.example.com/checkout");
        ImageButton navigation = null;
        // The toolbar's navigation button is its ImageButton child; the loop keeps the last one
        // found.
        for (int i = 0; i < tab.toolbar.getChildCount(); i++) {
            if (tab.toolbar.getChildAt(i) instanceof ImageButton) navigation = (ImageButton) tab.toolbar.getChildAt(i);
        }
        navigation.performClick();
        assertEquals(1, Shadows.shadowOf(tab.webView).getGoBackInvocations());
        // One goBack call brings the web view back to the shop's URL.
        assertEquals("http://127.0.0.1/recharge", tab.webView.getUrl());
    }
}
