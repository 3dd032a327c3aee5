package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.melnerio.model.CurrencyClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import server.TestServer;

/** Job 12: a filled-in form creates the account on the server, saves the session and opens Welcome. */
@RunWith(RobolectricTestRunner.class)
public class CreateAccountTest {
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
    public void theNewAccountIsCreatedAndWelcomeOpens() throws Exception {
        CreateAccount screen = Robolectric.buildActivity(CreateAccount.class).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(screen);
        screen.firstNameTV.setText("Cid");
        screen.lastNameTV.setText("Ray");
        screen.emailTV.setText("cid@example.com");
        screen.passTV.setText("secret3");
        screen.currencyTV.performClick();
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(CurrenciesList.class.getName(), picker.getComponent().getClassName());
        shadow.receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("currency", new CurrencyClass(2, "Euro", "EUR", false)));
        assertEquals("EUR", screen.currencyTV.getText().toString());
        shadow.clearNextStartedActivities();
        screen.privacyCB.setChecked(true);
        screen.createAccountBtn.performClick();

        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            next = shadow.getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(Welcome.class.getName(), next.getComponent().getClassName());
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
        assertFalse(settings.getString("session_token", "").isEmpty());
        assertEquals("2001", settings.getString("customer_id", ""));
        assertFalse(settings.getBoolean("has_pin", true));
    }

    @Test
    public void anInvalidEmailIsMarkedAndNothingIsSent() {
        CreateAccount screen = Robolectric.buildActivity(CreateAccount.class).setup().get();
        screen.firstNameTV.setText("Cid");
        screen.lastNameTV.setText("Ray");
        screen.emailTV.setText("cid.example.com");
        screen.passTV.setText("secret3");
        screen.privacyCB.setChecked(true);
        screen.createAccountBtn.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(screen.getString(com.globotel123.ui.R.string.please_enter_a_valid_email), String.valueOf(screen.emailLayout.getError()));
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).getString("session_token", ""));
    }
}
