/*
 * Shows a long toast from a ContactsAuthenticator's context.
 */
package tasks;

import android.widget.Toast;

import app.core.ContactsAuthenticator;

/**
 * Work posted to the main thread (kind 14: ContactsAuthenticator shows why an account cannot be
 * added, as a long toast).
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public DispatchRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        // Whatever kind holds, target must be a ContactsAuthenticator and value a String, or these
        // casts throw ClassCastException.
        ContactsAuthenticator authenticator = (ContactsAuthenticator) target;
        // Toasts need a thread with a looper, which is why this runs on the main thread.
        Toast.makeText(authenticator.context, (String) value, Toast.LENGTH_LONG).show();
    }
}
