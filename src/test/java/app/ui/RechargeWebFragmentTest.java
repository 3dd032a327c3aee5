package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;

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

import server.TestServer;

/** Job 29: the recharge tab loads the shop of the "MR" More-menu item when online. */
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

    @Test
    public void onlineTheRechargeTabLoadsTheMenuItemsShop() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("session_token", "session-1").putBoolean("has_pin", true).putBoolean("has_mr", true).commit();
        // The recharge entry as MoreMenuSaveJob keeps it from the server's More menu.
        context.getSharedPreferences("more_menu", Context.MODE_PRIVATE).edit().putString("recharge_menu_item",
                "{\"text\":\"Mobile recharge\",\"url\":\"http://127.0.0.1/recharge\",\"group_id\":1,\"type\":\"MR\"}").commit();

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RechargeWebFragment tab = new RechargeWebFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The system reports a default network to the app's network monitor: the tab is online.
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            if (callback.getClass().getName().startsWith("app.core.NetworkMonitor")) {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            }
        }
        WebView web = tab.webView;
        for (int i = 0; i < 100 && web.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals("http://127.0.0.1/recharge", tab.currentUrl);
        assertEquals("http://127.0.0.1/recharge", Shadows.shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(Shadows.shadowOf(web).getJavascriptInterface("Android") instanceof RechargePurchaseBridge);
    }
}
