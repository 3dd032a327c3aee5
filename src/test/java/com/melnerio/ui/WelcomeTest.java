/*
 * Exercises Welcome for accounts logged in against the server. One test logs in on the Login
 * screen, waits for Welcome's first server-defined button, and follows it to
 * InAppPurchaseActivity. It reports a purchase through the billing listener and expects
 * OrderStatus with the session token still stored. The other test logs in directly and expects
 * Welcome to finish, start MainActivity and store has_pin as true.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import server.AppProcessRunner;
import server.TestServer;

/** Job 14: the Welcome screen of an account without a PIN offers the server's buttons; a purchase from them becomes an order. */
@RunWith(AppProcessRunner.class)
public class WelcomeTest {
    /**
     * Started before and stopped after each test, so each test's logins begin on a fresh server.
     */
    private TestServer server;

    @Before
    public void startServer() throws Exception {
        server = new TestServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Polls (up to 5 s) for the next activity the screen starts. */
    private static Intent next(Activity screen) throws InterruptedException {
        // peekNextStartedActivity leaves the intent queued, so the loop waits without consuming
        // it; the final get takes it, or returns null after 100 rounds of 50 ms.
        for (int i = 0; i < 100 && Shadows.shadowOf(screen).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }

    /** Job 17 from job 14: logged in on the Login screen, the account buys from the server's button and keeps its session. */
    @Test
    public void anAccountWithoutPinLoggedInOnLoginBuysFromTheServerButtonAndGetsItsOrder() throws Exception {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.emailET.setText("15551230002");
        login.passwordET.setText("secret2");
        login.loginBtn.performClick();
        // Welcome is built from the intent Login started, so it receives whatever extras Login
        // passed on.
        Welcome welcome = Robolectric.buildActivity(Welcome.class, next(login)).setup().get();
        // Waits up to about 5 s for the first button's container to become visible before reading
        // its label.
        for (int i = 0; i < 100 && welcome.firstBtnContainer.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Buy credit", welcome.firstBtn.getText().toString());
        welcome.firstBtnContainer.performClick();
        // Read without polling, so the click must start the shop directly.
        Intent shop = Shadows.shadowOf(welcome).getNextStartedActivity();
        assertEquals(InAppPurchaseActivity.class.getName(), shop.getComponent().getClassName());
        InAppPurchaseActivity screen = Robolectric.buildActivity(InAppPurchaseActivity.class, shop).setup().get();
        // The test's own call: the store reports a purchase to the listener the app registered with the billing client.
        screen.billingClientWrapper.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                List.of(new Purchase("{\"productId\":\"com.example.shop.credits_10usd\",\"purchaseState\":0,\"purchaseToken\":\"play-token-8\"}", "s")));
        // OrderStatus follows the purchase asynchronously, so the polling helper waits for it.
        assertEquals(OrderStatus.class.getName(), next(screen).getComponent().getClassName());
        // A non-empty token after the purchase shows the session was kept rather than cleared.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getString("session_token", "").isEmpty());
    }

    @Test
    public void anAccountThatGotItsPinMeanwhileKeepsTheFlagAndGoesHome() throws Exception {
        server.logIn("ann@example.com", "secret1", false);
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        // Polls up to about 5 s until Welcome finishes itself.
        for (int i = 0; i < 100 && !welcome.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // The default of false means only a stored true passes.
        assertEquals(true, RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getBoolean("has_pin", false));
    }
}
