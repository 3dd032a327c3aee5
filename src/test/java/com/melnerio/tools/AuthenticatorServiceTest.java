/*
 * Exercises the contacts account authenticator through the service's binder and its authenticator
 * field. Adding an account must fail with an error bundle whose message matches the toast shown,
 * while removing an account is allowed and is recorded as an analytics event.
 */
package com.melnerio.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.globotel123.ui.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The contacts account authenticator (job 54), as the system binds it. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticatorServiceTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own service,
     * created and started by Robolectric.setupService.
     */
    private final AuthenticatorService service = Robolectric.setupService(AuthenticatorService.class);

    @Test
    public void addingAnAccountIsRefusedWithAToast() throws Exception {
        assertNotNull(service.onBind(new Intent("android.accounts.AccountAuthenticator")));
        Bundle result = service.authenticator.addAccount(null, "contacts", null, null, null);
        // Draining the main looper lets any toast queued by addAccount appear before ShadowToast
        // is read.
        ShadowLooper.idleMainLooper();
        String message = RuntimeEnvironment.getApplication().getString(R.string.unable_to_add_new_account);
        assertEquals(1, result.getInt(AccountManager.KEY_ERROR_CODE));
        assertEquals(message, result.getString(AccountManager.KEY_ERROR_MESSAGE));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void removingTheAccountIsAllowedAndLogged() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bundle result = service.authenticator.getAccountRemovalAllowed(null, new Account("ann", "contacts"));
        assertTrue(result.getBoolean(AccountManager.KEY_BOOLEAN_RESULT));
        // The removal is read from the newest entry in the analytics events list, where each entry
        // holds the event name as its first element.
        Object[] last = FirebaseAnalytics.getInstance(context).events.get(FirebaseAnalytics.getInstance(context).events.size() - 1);
        assertEquals("ContactsSyncAccRemoved", last[0]);
    }
}
