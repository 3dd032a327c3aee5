/*
 * Stores an unsent purchase token in the app database, opens Welcome and waits for it to start
 * OrderStatus. The test also fails if any thread crashes meanwhile. A default uncaught-exception
 * handler catches crashes on background threads, which would otherwise not fail the test, and
 * stopServer removes it again.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;

import com.melnerio.App;
import com.melnerio.database.KcDatabase;
import com.melnerio.model.PurchaseTokenObject;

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

import server.TestServer;

/** Jobs 14, 17: a purchase kept unsent is sent again when Welcome opens, and its order opens the order status. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeStoredPurchaseTest {
    private TestServer server;

    @Before
    public void startServer() throws Exception {
        server = new TestServer();
    }

    @After
    public void stopServer() {
        // Removing the handler stops a later test's crashes from landing in this test's array.
        Thread.setDefaultUncaughtExceptionHandler(null);
        server.stop();
    }

    @Test
    public void theStoredPurchaseIsSentWithoutACrashAndOpensTheOrderStatus() throws Exception {
        // A one-element array lets the lambda record the exception, since a lambda can capture
        // only effectively final locals.
        Throwable[] crash = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        String token = server.logIn("15551230002", "secret2", false);
        Context context = RuntimeEnvironment.getApplication();
        // Takes the database from the app's generated component, so the test writes to the same
        // instance Welcome reads.
        KcDatabase database = (KcDatabase) ((AppComponent) ((App) context).generatedComponent()).databaseProvider.get();
        // The insert runs on a separate thread and is joined, so the row is stored before Welcome
        // is built.
        Thread insert = new Thread(() -> database.getDao().insertPurchaseToken(new PurchaseTokenObject("purchase-1",
                "com.example.shop.credits_10usd", System.currentTimeMillis(), false, 0L, "1002", "Def store id", "1", null, token)));
        insert.start();
        insert.join();

        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        String opened = null;
        // Polls up to 100 rounds of 50 ms (about 5 s), stopping early on success or a crash. Each
        // round drains every started activity, since Welcome may start others before OrderStatus.
        for (int i = 0; i < 100 && opened == null && crash[0] == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            for (Intent next; (next = Shadows.shadowOf(welcome).getNextStartedActivity()) != null; ) {
                if (OrderStatus.class.getName().equals(next.getComponent().getClassName())) opened = OrderStatus.class.getName();
            }
        }
        assertNull(crash[0]);
        assertEquals(OrderStatus.class.getName(), opened);
    }
}
