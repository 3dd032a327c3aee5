package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.globotel123.ui.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job 6: the start-up carousel's Log in and Create account buttons. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    private StartUp startUp;

    @Before
    public void launch() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("tutorial", Context.MODE_PRIVATE).edit().putBoolean("viewed", true).commit();
        // What the library's start-up provider does in a merged manifest (this build merges none).
        try {
            WorkManager.initialize(context, new Configuration.Builder().build());
        } catch (IllegalStateException alreadyInitialized) {
            // one WorkManager per process
        }
        startUp = Robolectric.buildActivity(StartUp.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    private String next() {
        Intent next = Shadows.shadowOf(startUp).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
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
