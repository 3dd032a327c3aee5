/*
 * Bound service that hands out the binder of a ContactsAuthenticator built in onCreate; the field
 * must be set by onCreate before onBind runs.
 */
package com.melnerio.tools;

import android.content.Intent;
import android.os.IBinder;

import app.core.ComponentService;
import app.core.ContactsAuthenticator;

import app.util.KotlinIntrinsics;

public final class AuthenticatorService extends ComponentService {

    public ContactsAuthenticator authenticator;

    @Override
    public final IBinder onBind(Intent intent) {
        KotlinIntrinsics.checkParameter(intent, "intent");
        ContactsAuthenticator mAuthenticator = this.authenticator;
        if (mAuthenticator != null) {
            return mAuthenticator.getIBinder();
        }
        // If throwUninitialized returns, throw null raises a NullPointerException, so onBind never
        // returns without a binder.
        KotlinIntrinsics.throwUninitialized("mAuthenticator");
        throw null;
    }

    @Override
    public final void onCreate() {
        authenticator = new ContactsAuthenticator(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
