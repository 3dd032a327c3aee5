/*
 * Covers the start-up screen after the tutorial has been seen: the sandbox toggle with its
 * store-ID editor, Log in, and Create account with its sign-up options dialog. Each test gets a
 * fresh StartUp from launch. The navigation tests read the next started activity and require
 * StartUp to finish itself.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.globotel123.ui.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.AppProcessRunner;

/** Job 6: the start-up carousel's Log in and Create account buttons. */
@RunWith(AppProcessRunner.class)
public class StartUpTest {
    /**
     * Rebuilt before every test, so sandbox state changed in one test's activity does not carry
     * into the next.
     */
    private StartUp startUp;

    @Before
    public void launch() {
        Context context = RuntimeEnvironment.getApplication();
        // The tutorial flag must be set first: without it StartUp forwards to Tutorial, as
        // TutorialTest shows. commit writes synchronously, so the flag is stored before the
        // activity reads it.
        context.getSharedPreferences("tutorial", Context.MODE_PRIVATE).edit().putBoolean("viewed", true).commit();
        startUp = Robolectric.buildActivity(StartUp.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the class name of the activity StartUp launched, or null when none was started, so
     * the assertion fails on the name rather than with a NullPointerException.
     */
    private String next() {
        Intent next = Shadows.shadowOf(startUp).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The store-ID editor starts hidden; the Sandbox button opens it, Save stores the ID and hides it; a second press turns sandbox testing off. */
    @Test
    public void theSandboxButtonShowsAndTheStoreIdEditorStartsHidden() {
        assertEquals(View.GONE, startUp.findViewById(R.id.edit_store_container).getVisibility());
        View sandbox = startUp.findViewById(R.id.sandbox_btn);
        assertTrue(sandbox.isShown());
        // View.performClick returns true only when a click listener is attached, so this also
        // proves the button is wired.
        assertTrue(sandbox.performClick());
        assertTrue(startUp.getSandboxEnabled());
        assertTrue(startUp.findViewById(R.id.edit_store_container).isShown());
        ((android.widget.EditText) startUp.findViewById(R.id.edit_store_id)).setText("S42");
        assertTrue(startUp.findViewById(R.id.save_store_btn).performClick());
        assertEquals("S42", startUp.getPrefs().getString("sandbox_store_id", null));
        assertEquals(View.GONE, startUp.findViewById(R.id.edit_store_container).getVisibility());
        // The second press switches off the state the first turned on, shown by a toast and stored
        // as false under "sandbox"; the read's default of true makes a missing key fail as well.
        assertTrue(sandbox.performClick());
        assertEquals("Sandbox testing stopped!", ShadowToast.getTextOfLatestToast());
        assertFalse(startUp.getSharedPreferences("api_preferences", Context.MODE_PRIVATE).getBoolean("sandbox", true));
    }

    @Test
    public void logInOpensTheLoginScreen() {
        assertTrue(startUp.findViewById(R.id.login_button).performClick());
        assertEquals(Login.class.getName(), next());
        assertTrue(startUp.isFinishing());
    }

    @Test
    public void createAccountOffersTheSignUpChoicesAndEmailOpensCreateAccount() {
        assertTrue(startUp.findViewById(R.id.ca_button).performClick());
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(options.isShowing());
        assertTrue(options.findViewById(R.id.cao_email).performClick());
        assertEquals(CreateAccount.class.getName(), next());
        assertTrue(startUp.isFinishing());
    }
}
