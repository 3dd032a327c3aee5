/*
 * Creates an order on the local TestServer, marks it pending in settings and opens OrderStatus on
 * it, then polls until the screen reports it successful. It then checks the product, the invoice
 * view, the granted PIN flag and the cleared pending order, and that Start calling opens
 * MainActivity.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.globotel123.ui.R;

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

/** Job 16: the order status screen asks the server about a pending order until it is settled. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusTest {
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
    public void aPendingOrderTurnsSuccessfulGrantsThePinAndStartCallingGoesHome() throws Exception {
        String token = server.logIn("15551230002", "secret2", false);
        String order = server.call("", "createGoogleOrder", "[\"com.example.shop.credits_10usd\",\"play-token-1\",null,\"\",\"" + token + "\"]")
                .get("order_id").getAsString();
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
        // The same id goes into settings and into the intent extra below; the settings copy is
        // later expected to be emptied.
        settings.edit().putString("pending_order", order).commit();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderStatus.class)
                .putExtra("status", "pending").putExtra("pending_order", order);
        OrderStatus screen = Robolectric.buildActivity(OrderStatus.class, intent).setup().get();
        // The expected text is read from resources, so the check follows the app's wording.
        String successful = screen.getString(R.string.successful);
        // Up to 100 rounds of 50 ms, about 5 s; each round idles the main looper so work posted to
        // it reaches the views. On timeout the loop just ends and the assertion below fails.
        for (int i = 0; i < 100 && !successful.equals(screen.orderStatusTV.getText().toString()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(successful, screen.orderStatusTV.getText().toString());
        assertEquals("10 USD credit", screen.productNameTV.getText().toString());
        assertEquals(android.view.View.VISIBLE, screen.invoiceTV.getVisibility());
        assertTrue(settings.getBoolean("has_pin", false));
        // With "" as the default, a removed key and an emptied value both pass.
        assertEquals("", settings.getString("pending_order", ""));

        screen.startCallingBtn.performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
