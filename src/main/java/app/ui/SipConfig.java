/*
 * Both getters compute their value on each call, so callers get the handler that MainActivity's
 * companion holds at that moment rather than one copied earlier.
 */
package app.ui;

import android.os.Handler;

import com.melnerio.ui.MainActivity;

/**
 * What the Java code reaches through MainActivity.defaultSipConfig (MainActivity's companion, as the
 * Java side names it): the activity's log tag and the handler of its SIP messages.
 */
public final class SipConfig {
    public String getTag() {
        return "MainActivity";
    }

    public Handler getHandler() {
        return MainActivity.Companion.getUiHandler();
    }
}
