/*
 * Dispatches clicks from the buttons of the Login activity through one listener class, choosing
 * the behavior by an action code fixed at construction. It reads and writes the activity's fields
 * directly: the email and password inputs, the password-visibility flag, the spinner and the
 * loginInProgress flag. Depending on the code, it toggles password masking, validates the
 * credentials and starts a login through the activity's view model, opens the forgot-password or
 * one-time-password screen, or hands off to the activity's alternative-login handler.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.globotel123.ui.R;
import com.google.android.material.textfield.TextInputEditText;
import com.melnerio.managers.ManageUI;
import com.melnerio.model.SocialAccountInfo;
import com.melnerio.ui.ForgotPassword;
import com.melnerio.ui.Login;
import com.melnerio.ui.SendOneTimePasswordScreen;

import app.analytics2.GtmUtils;
import app.core.AppSessionHelper;
import app.core.NetworkUtils;
import logging.WriteLog;
import androidx.appcompat.widget.AppCompatEditText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * Branch code: 0 toggles password visibility, 1 submits the email login, 2 opens forgot
     * password, 3 starts the alternative login and 4 starts the one-time-password flow; any other
     * value does nothing.
     */
    public final int action;
    public final Login login;

    public LoginClickListener(Login login, int action) {
        this.action = action;
        this.login = login;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Login login = this.login;
        switch (action) {
            case 0:
                {
                    Handler handler = Login.handler;
                    login.getWriteLog();
                    WriteLog.log(login, Login.class, "Show password pressed.");
                    // passwordVisible records the current state, so each press flips it. A visible
                    // password is masked here and the flag ends false; otherwise the password is
                    // unmasked and the flag ends true.
                    if (login.passwordVisible) {
                        ImageView showPassImg = login.showPassImg;
                        if (showPassImg == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("showPassImg");
                            throw null;
                        }
                        showPassImg.setImageResource(R.drawable.pass_hide);
                        TextView passwordView = login.passwordET;
                        if (passwordView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("passwordET");
                            throw null;
                        }
                        // 129 is InputType.TYPE_CLASS_TEXT (1) plus TYPE_TEXT_VARIATION_PASSWORD
                        // (128), which masks the characters. The font is set back to the default
                        // afterwards because the password variation can change it.
                        passwordView.setInputType(129);
                        TextView passwordView2 = login.passwordET;
                        if (passwordView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("passwordET");
                            throw null;
                        }
                        passwordView2.setTypeface(Typeface.DEFAULT);
                        TextInputEditText passwordField = login.passwordET;
                        if (passwordField == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("passwordET");
                            throw null;
                        }
                        CharSequence passwordText = passwordField.getText();
                        we.k0_2.f(passwordText);
                        // Changing the input type can move the cursor, so it is placed after the
                        // last character; for the text "secret" that is position 6.
                        passwordField.setSelection(passwordText.length());
                        login.passwordVisible = false;
                    } else {
                        ImageView showPassImg = login.showPassImg;
                        if (showPassImg == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("showPassImg");
                            throw null;
                        }
                        showPassImg.setImageResource(R.drawable.pass_show);
                        TextView passwordView = login.passwordET;
                        if (passwordView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("passwordET");
                            throw null;
                        }
                        // 128 is the password variation bit without TYPE_CLASS_TEXT, the value
                        // this branch uses for the unmasked state. Unlike the masking branch, it
                        // leaves the typeface unchanged.
                        passwordView.setInputType(128);
                        TextInputEditText passwordField = login.passwordET;
                        if (passwordField == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("passwordET");
                            throw null;
                        }
                        CharSequence passwordText = passwordField.getText();
                        we.k0_2.f(passwordText);
                        passwordField.setSelection(passwordText.length());
                        login.passwordVisible = true;
                    }
                    return;
                }
            case 1:
                {
                    Handler handler = Login.handler;
                    login.getWriteLog();
                    WriteLog.log(login, Login.class, "Login button pressed.");
                    View emailView = login.emailET;
                    if (emailView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emailET");
                        throw null;
                    }
                    // Both inputs lose focus before validation, even when a login is already
                    // running.
                    emailView.clearFocus();
                    View passwordView = login.passwordET;
                    if (passwordView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("passwordET");
                        throw null;
                    }
                    passwordView.clearFocus();
                    // While loginInProgress is true, a press only clears focus, so repeated taps
                    // do not start a second login from here.
                    if (!login.loginInProgress) {
                        login.getManageUI();
                        View emailView2 = login.emailET;
                        if (emailView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("emailET");
                            throw null;
                        }
                        ManageUI.hideKeyboard(login, emailView2.getWindowToken());
                        AppCompatEditText emailField = login.emailET;
                        if (emailField == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("emailET");
                            throw null;
                        }
                        // String.valueOf turns a null Editable into the text "null", which is not
                        // empty and so passes the empty check below.
                        String email = String.valueOf(emailField.getText());
                        AppCompatEditText passwordField = login.passwordET;
                        if (passwordField == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("passwordET");
                            throw null;
                        }
                        String password = String.valueOf(passwordField.getText());
                        boolean emailEmpty = we.k0_2.b(email, "");
                        // The non-short-circuit | evaluates both comparisons. An empty email or an
                        // empty password shows the login error.
                        if (we.k0_2.b(password, "") | emailEmpty) {
                            login.showLoginError();
                        } else {
                            login.getUseful();
                            // The email format is checked only when the login_with_pass boolean
                            // resource is true; otherwise any non-empty email text goes on to the
                            // password check.
                            if (login.getResources().getBoolean(R.bool.login_with_pass)) {
                                login.getUseful();
                                if (!AppSessionHelper.isValidEmail(email)) {
                                    login.showLoginError();
                                    return;
                                }
                            }
                            // Passwords shorter than six characters are rejected: "abc12" (5)
                            // shows the error, while "abc123" (6) continues.
                            if (password.length() < 6) {
                                login.showLoginError();
                            } else {
                                login.getNetworkUtils();
                                // Without a connection no login request is made, and a dialog
                                // built from the no-internet strings is shown instead.
                                if (NetworkUtils.isConnected(login)) {
                                    View spinner = login.spinner;
                                    if (spinner == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("spinner");
                                        throw null;
                                    }
                                    // 0 is View.VISIBLE. The login then goes through the view
                                    // model with type "auth_email", an empty SocialAccountInfo and
                                    // an empty last argument, and the analytics event
                                    // "login_attempt" is recorded.
                                    spinner.setVisibility(0);
                                    login.getLoginViewModel().login(login, email, password, "auth_email", new SocialAccountInfo(), "");
                                    BaseBundle bundle = new Bundle();
                                    bundle.putString("login_type", "email");
                                    bundle.putString("create_account", "false");
                                    login.getGtmUtils();
                                    GtmUtils.logEvent(login, "login_attempt");
                                } else {
                                    ManageUI.showDialog(login.getManageUI(), login, login.getString(R.string.no_internet_msg),
                                            login.getString(R.string.internet_connection_problems_login), null, false,
                                            false, null, true, null, 30706);
                                }
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    Handler handler = Login.handler;
                    login.getWriteLog();
                    WriteLog.log(login, Login.class, "Forgot password pressed.");
                    // Forgot password is ignored while a login is running.
                    if (!login.loginInProgress) {
                        Intent intent = new Intent(login, ForgotPassword.class);
                        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. The Login activity then
                        // finishes, so back navigation does not return to it.
                        intent.setFlags(67108864);
                        login.startActivity(intent);
                        login.finish();
                    }
                    return;
                }
            case 3:
                {
                    Handler handler = Login.handler;
                    // All handling lives in the activity's onAlternativeLoginClicked, and nothing
                    // is logged here.
                    login.onAlternativeLoginClicked();
                    return;
                }
            case 4:
                {
                    Handler handler = Login.handler;
                    // The email field doubles as the phone number input for the one-time-password
                    // flow, and its text is validated before the screen opens.
                    Intent intent = new Intent(login, SendOneTimePasswordScreen.class);
                    AppCompatEditText emailField = login.emailET;
                    if (emailField == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emailET");
                        throw null;
                    }
                    String phoneNumber = String.valueOf(emailField.getText());
                    // The pattern accepts optional leading plus signs, at most one opening
                    // parenthesis, one to four digits, an optional closing parenthesis, then any
                    // run of digits, spaces, dashes, dots or slashes. "+(44)20 7946-0000" matches;
                    // "abc" and an empty string do not.
                    if (new Regex("^[+]*[(]{0,1}[0-9]{1,4}[)]{0,1}[-\\s\\.\\/0-9]*$").matches(phoneNumber)) {
                        intent.putExtra("phoneNr", phoneNumber);
                        AppCompatEditText passwordField = login.passwordET;
                        if (passwordField == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("passwordET");
                            throw null;
                        }
                        // The password is passed as the field's CharSequence rather than a String,
                        // and the Login activity stays open beneath the new screen.
                        intent.putExtra("password", passwordField.getText());
                        login.getGtmUtils();
                        GtmUtils.logEvent(login, "multipleLines_requestOTP");
                        login.startActivity(intent);
                    } else {
                        // An invalid number shows a message and writes the entered text to the
                        // log; no screen is opened.
                        ManageUI manageUI = login.getManageUI();
                        String message = login.getString(R.string.send_otp_invalid_nr);
                        manageUI.showMessage(message, "Phone number incorrect", 1, login);
                        login.getWriteLog();
                        WriteLog.log(login, Login.class, "Login failed with number: ".concat(phoneNumber));
                    }
                    return;
                }
            // Unknown action codes are ignored.
            default:
                {
                    Handler handler = Login.handler;
                    return;
                }
        }
    }
}
