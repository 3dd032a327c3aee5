// Stand-in for com.facebook.login.LoginManager (facebook-login 16.3.0, not put in the build: its
// resources break aapt). The Facebook sign-in service is not rebuilt: logIn starts no Facebook flow,
// so no result comes back and the screen stays where it is. Only the members the app calls.
package com.facebook.login;

import android.app.Activity;

import java.util.Collection;

public class LoginManager {
    private static LoginManager instance;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public final void logIn(Activity activity, Collection<String> permissions) {
    }
}
