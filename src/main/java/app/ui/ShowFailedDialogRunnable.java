/*
 * Runs whatever the kind selects when the posted work executes. Only kind 1 has an action; other
 * kinds finish without touching the activity, so the same class can be posted for several
 * purposes.
 */
package app.ui;

import com.melnerio.ui.MainActivity;

/**
 * Work that MainActivity's observers post to its UI thread. Kind 1: the session state came back
 * "failed", so the login-failure dialog (SocialLoginActivity.showLoginError) is shown.
 */
public final class ShowFailedDialogRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ShowFailedDialogRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            activity.showLoginError();
        }
    }
}
