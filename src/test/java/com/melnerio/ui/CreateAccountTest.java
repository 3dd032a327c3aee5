/*
 * Exercises account sign-up against a local TestServer that is started before each test and
 * stopped after it. submit opens CreateAccount and waits until it has cached the currency list in
 * the "currencies" preferences. It then fills the form, runs the CurrenciesList picker by hand,
 * hands the picker's result back to the form and presses Create account. The tests poll for
 * Welcome and the saved session, or for a server refusal shown under the e-mail field; they also
 * check that a malformed address is rejected on the device with no session written, and reach the
 * form from the launcher to toggle password visibility.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.method.PasswordTransformationMethod;

import com.globotel123.ui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.AppProcessRunner;
import server.TestServer;

/** Jobs 12 and 13: a filled-in form, with a currency picked in the list CreateAccount opens, creates the account on the server, saves the session and opens Welcome. */
@RunWith(AppProcessRunner.class)
public class CreateAccountTest {
    /**
     * A new instance is created in startServer for each test and stopped in stopServer.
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

    /** Fills the form with the e-mail, picking EUR in the currency list CreateAccount opens, and presses Create account. */
    private CreateAccount submit(String email) throws Exception {
        CreateAccount screen = Robolectric.buildActivity(CreateAccount.class).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(screen);
        // CreateAccount fills the currencies cache as it opens; the picker then reads that cache.
        SharedPreferences currencies = RuntimeEnvironment.getApplication().getSharedPreferences("currencies", Context.MODE_PRIVATE);
        // Waits up to about 5 seconds for the currencies_list key, because the picker opened below
        // lists what that cache holds.
        for (int i = 0; i < 100 && !currencies.contains("currencies_list"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        screen.firstNameTV.setText("Cid");
        screen.lastNameTV.setText("Ray");
        screen.emailTV.setText(email);
        screen.passTV.setText("secret3");
        // Clicking the currency field starts CurrenciesList for a result. Robolectric only records
        // that intent, so the test builds the picker itself from it.
        screen.currencyTV.performClick();
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(CurrenciesList.class.getName(), picker.getComponent().getClassName());
        CurrenciesList list = Robolectric.buildActivity(CurrenciesList.class, picker).setup().get();
        // measure(0, 0) passes unspecified specs and layout then gives 480 by 800, so the list
        // view creates its item children; the loop waits until there are two.
        for (int i = 0; i < 100 && list.currenciesLV.getChildCount() < 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            list.currenciesLV.measure(0, 0);
            list.currenciesLV.layout(0, 0, 480, 800);
        }
        // Selects the second currency row, which the assertion below expects to be EUR.
        list.currenciesLV.getChildAt(1).performClick();
        list.saveBtn.performClick();
        // Delivers the picker's result code and intent to CreateAccount as if the picker had
        // returned, and that is how currencyTV gets its text.
        shadow.receiveResult(picker, Shadows.shadowOf(list).getResultCode(), Shadows.shadowOf(list).getResultIntent());
        assertEquals("EUR", screen.currencyTV.getText().toString());
        // Drops the recorded picker start, so a later getNextStartedActivity sees only what Create
        // account starts.
        shadow.clearNextStartedActivities();
        screen.privacyCB.setChecked(true);
        screen.createAccountBtn.performClick();
        return screen;
    }

    @Test
    public void theNewAccountIsCreatedAndWelcomeOpens() throws Exception {
        ShadowActivity shadow = Shadows.shadowOf(submit("cid@example.com"));

        // Polls for the next started activity because account creation completes after a server
        // round trip; if it is still null after about 5 seconds, the assertion fails.
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            next = shadow.getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(Welcome.class.getName(), next.getComponent().getClassName());
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
        // The token is only checked to be non-empty. has_pin is read with a default of true, so
        // the assertion passes only if false was actually stored.
        assertFalse(settings.getString("session_token", "").isEmpty());
        assertEquals("2001", settings.getString("customer_id", ""));
        assertEquals("Def store id", settings.getString("store_id", ""));
        assertFalse(settings.getBoolean("has_pin", true));
    }

    @Test
    public void anInvalidEmailIsMarkedAndNothingIsSent() {
        CreateAccount screen = Robolectric.buildActivity(CreateAccount.class).setup().get();
        assertEquals(android.view.View.GONE, screen.generalErrorTV.getVisibility());
        screen.firstNameTV.setText("Cid");
        screen.lastNameTV.setText("Ray");
        // The address has no "@", so it must be stopped before anything is sent.
        screen.emailTV.setText("cid.example.com");
        screen.passTV.setText("secret3");
        screen.privacyCB.setChecked(true);
        screen.createAccountBtn.performClick();
        // A single idle is enough here because the rejection needs no server reply.
        ShadowLooper.idleMainLooper();
        assertEquals(screen.getString(com.globotel123.ui.R.string.please_enter_a_valid_email), String.valueOf(screen.emailLayout.getError()));
        // The hidden spinner, the absence of a started activity and the empty session token
        // together show that no request went out.
        assertEquals(android.view.View.GONE, screen.findViewById(com.globotel123.ui.R.id.ca_spinner).getVisibility());
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).getString("session_token", ""));
    }

    @Test
    public void anAddressThatHasAnAccountIsRefusedUnderTheEmailField() throws Exception {
        // This address already has an account on the test server, so creation is refused.
        CreateAccount screen = submit("ann@example.com");
        // Polls until an error appears on the e-mail layout, for up to about 5 seconds.
        for (int i = 0; i < 100 && screen.emailLayout.getError() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("An account with this e-mail address already exists", String.valueOf(screen.emailLayout.getError()));
        assertEquals(android.view.View.GONE, screen.spinner.getVisibility());
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }

    /** A new user's way to the form: the launcher hands off to the start-up screen, whose Create account button offers e-mail. */
    @Test
    public void thePasswordStartsHiddenAndTheToggleShowsItThenHidesIt() {
        StartUp startUp = LoginTest.startUpFromTheLauncher();
        startUp.findViewById(R.id.ca_button).performClick();
        // The Create account button opens a dialog; its e-mail option starts CreateAccount, and
        // the recorded intent is used to build the screen below.
        ShadowDialog.getLatestDialog().findViewById(R.id.cao_email).performClick();
        CreateAccount screen = Robolectric.buildActivity(CreateAccount.class, Shadows.shadowOf(startUp).getNextStartedActivity()).setup().get();
        screen.passTV.setText("secret3");
        // The password starts masked by PasswordTransformationMethod. Each tap on the eye image
        // flips it, so two taps return it to masked.
        assertTrue(screen.passTV.getTransformationMethod() instanceof PasswordTransformationMethod);
        screen.showPassImg.performClick();
        assertFalse(screen.passTV.getTransformationMethod() instanceof PasswordTransformationMethod);
        screen.showPassImg.performClick();
        assertTrue(screen.passTV.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
