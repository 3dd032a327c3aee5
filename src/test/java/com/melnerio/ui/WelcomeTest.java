package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.view.View;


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

/** Job 14: the Welcome screen of an account without a PIN offers the server's buttons. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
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
    public void anAccountWithoutPinSeesTheServerButtonThatOpensThePurchaseScreen() throws Exception {
        server.logIn("15551230002", "secret2", false);
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        for (int i = 0; i < 100 && welcome.firstBtnContainer.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, welcome.firstBtnContainer.getVisibility());
        assertEquals("Buy credit", welcome.firstBtn.getText().toString());
        welcome.firstBtnContainer.performClick();
        Intent next = Shadows.shadowOf(welcome).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(InAppPurchaseActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anAccountThatGotItsPinMeanwhileKeepsTheFlagAndGoesHome() throws Exception {
        server.logIn("ann@example.com", "secret1", false);
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        for (int i = 0; i < 100 && !welcome.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getBoolean("has_pin", false));
    }
}
