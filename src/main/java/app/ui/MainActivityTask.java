/*
 * Carries an activity and a kind code so one Runnable class can serve several UI-thread jobs; run
 * switches on kind, and every kind other than 1 does nothing.
 */
package app.ui;

import com.melnerio.ui.MainActivity;

/**
 * Work that the SIP set-up posts to MainActivity's UI thread. Kind 1: no SIP account is left to
 * register (all four are in use), so the registration state shows offline.
 */
public final class MainActivityTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public MainActivityTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            activity.updateConnectionState(0);
        }
    }
}
