/*
 * Click listener for SocialLoginActivity's social buttons: loginType 0 starts the Facebook login,
 * and any other value takes the Google path. Both first check connectivity and show a no-internet
 * dialog when offline. When online, they continue only while googleButtonSetUp is false, calling
 * onSocialSetupDone before starting. Errors on the Google path are reported through
 * showLoginError.
 */
package app.auth.ui;

import runtime.KotlinIntrinsics;
import android.app.Activity;
import android.view.View;

import app.core.NetworkUtils;

import com.globotel123.ui.R;
import com.melnerio.managers.ManageUI;

import java.util.Arrays;
import java.util.Collection;

import com.facebook.login.LoginManager;


public final class SocialLoginClickListener implements View.OnClickListener {
    public final int loginType;

    public final SocialLoginActivity host;

    public SocialLoginClickListener(SocialLoginActivity socialLoginActivity, int i) {
        this.loginType = i;
        this.host = socialLoginActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.loginType) {
            case 0: {
                KotlinIntrinsics.checkNotNullParameter(view, "view");
                NetworkUtils connectivity = this.host.getConnectivity();
                Activity activity = this.host.getCurrentActivity();
                // Only dereferences connectivity, so a null value throws here. The availability
                // check that follows is static.
                connectivity.getClass();
                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    ManageUI manageUI = this.host.getManageUI();
                    SocialLoginActivity dialogHost = this.host;
                    ManageUI.showCustomDialog(manageUI, dialogHost, dialogHost.getString(R.string.no_internet_msg), this.host.getString(R.string.internet_connection_problems_login), null, false, false, null, true, null, 30706);
                } else if (!this.host.googleButtonSetUp) {
                    this.host.onSocialSetupDone();
                    LoginManager loginManager = LoginManager.getInstance();
                    // Requests the public_profile and email permissions, using the current
                    // activity as the login host.
                    loginManager.logIn(this.host.getCurrentActivity(), (Collection) Arrays.asList(new String[]{"public_profile", "email"}));
                }
                break;
            }
            default: {
                KotlinIntrinsics.checkNotNullParameter(view, "v");
                SocialLoginActivity host = this.host;
                NetworkUtils connectivity = host.getConnectivity();
                Activity activity = host.getCurrentActivity();
                connectivity.getClass();
                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    ManageUI manageUI = host.getManageUI();
                    SocialLoginActivity dialogHost = this.host;
                    ManageUI.showCustomDialog(manageUI, dialogHost, dialogHost.getString(R.string.no_internet_msg), host.getString(R.string.internet_connection_problems_login), null, false, false, null, true, null, 30706);
                } else if (!host.googleButtonSetUp) {
                    host.onSocialSetupDone();
                    try {
                        // The Google sign-in client is never initialized, so this always fails.
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("mGoogleSignClient");
                        throw null;
                    } catch (Exception e) {
                        // Reports the failure with the exception text appended, using mode 0 where
                        // the cancel path in LoginResultHandler uses 1.
                        ManageUI manageUI = host.getManageUI();
                        String string = host.getString(R.string.social_login_error);
                        KotlinIntrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        manageUI.showLoginError(string, "startActivityForResult error: " + e, 0, host);
                    }
                }
                break;
            }
        }
    }
}
