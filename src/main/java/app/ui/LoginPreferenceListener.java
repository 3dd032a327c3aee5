/*
 * Watches shared preference changes for the Login screen. Only when the changed key is exactly
 * "sandbox" (case-sensitive) does it write that key's current boolean value to the debug log under
 * the "Login" tag, reading a missing value as false.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.melnerio.ui.Login;
import kotlin.text.StringsKt;

public final class LoginPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Login login;

    public LoginPreferenceListener(Login login) {
        this.login = login;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        Handler handler = Login.handler;
        if (StringsKt.equals(str, "sandbox", false)) {
            Log.d("Login", "onCreate: Sandbox testing active: " + sharedPreferences.getBoolean(str, false));
        }
    }
}
