/*
 * Robolectric tests of the Login screen against a fresh local TestServer. setUp builds Login, and
 * logIn fills the form, presses the button and polls for either a started activity or a dialog.
 * Successful paths are checked through the intent started next and the settings preferences where
 * the session is saved; failures are checked through the latest dialog's message or a toast.
 * Further tests follow the one-time-password flow through SendOneTimePasswordScreen, the web-page
 * bridge used by the Apple sign-in, the launcher-to-StartUp route a new user takes, and the layout
 * of the password toggle.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import com.globotel123.ui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.android.controller.ActivityController;

import app.ui.WebPageJsInterface;

import server.AppProcessRunner;
import server.TestServer;

/** Job 7: e-mail and password login against the local server's seed accounts; job 8: the social sign-ins. */
@RunWith(AppProcessRunner.class)
public class LoginTest {
    private TestServer server;
    /**
     * Built fresh in setUp for every test, though some tests build their own Login from a started
     * intent instead.
     */
    private Login login;

    @Before
    public void startServer() throws Exception {
        server = new TestServer();
        login = Robolectric.buildActivity(Login.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Fills the form, presses login and waits (up to 5 s) for the next started activity or a dialog. */
    private Intent logIn(String email, String password) throws InterruptedException {
        login.emailET.setText(email);
        login.passwordET.setText(password);
        login.loginBtn.performClick();
        // Checks before sleeping, so an immediate result returns at once. Null is returned both
        // when a dialog shows and on timeout, so callers inspect the dialog to tell the two apart.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(login).getNextStartedActivity();
            // A dialog counts as an answer, because a rejected login shows a dialog instead of
            // starting an activity.
            if (next != null || ShadowDialog.getLatestDialog() != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    private static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Reads the standard message view, so this works only for dialogs that use
        // android.R.id.message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void anAccountWithPinLogsInSavesTheSessionAndGoesHome() throws Exception {
        Intent next = logIn("ann@example.com", "secret1");
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Each saved value comes from the server's login answer: this account is customer 1001 and
        // has a pin.
        assertFalse(settings().getString("session_token", "").isEmpty());
        assertEquals("1001", settings().getString("customer_id", ""));
        assertEquals("Def store id", settings().getString("store_id", ""));
        assertTrue(settings().getBoolean("has_pin", false));
    }

    @Test
    public void aWrongPasswordShowsTheServerErrorAndStaysOnLogin() throws Exception {
        assertEquals(android.view.View.GONE, login.findViewById(R.id.login_spinner).getVisibility());
        assertNull(logIn("ann@example.com", "wrong-1"));
        assertEquals("Wrong e-mail or password", dialogMessage());
        // A failed login saves no session token.
        assertEquals("", settings().getString("session_token", ""));
    }

    /** Job 10: a multi-line account asks for a one-time password for its number and logs in with it. */
    @Test
    public void aPhoneNumberLogsInWithTheOneTimePasswordTheServerSent() throws Exception {
        login.emailET.setText("15551230002");
        login.findViewById(R.id.sendOTP).performClick();
        // The click starts the screen synchronously, so no waiting is needed before reading the
        // intent.
        Intent toOtp = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(SendOneTimePasswordScreen.class.getName(), toOtp.getComponent().getClassName());
        SendOneTimePasswordScreen otpScreen = Robolectric.buildActivity(SendOneTimePasswordScreen.class, toOtp).setup().get();
        otpScreen.sendOtpSmsButton.performClick();
        // The screen shows the server's message once the request is answered.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Reads the code the local server generated for the number. Resetting the dialog
        // afterwards makes logIn wait for a new dialog instead of returning at once on the old
        // one.
        String code = server.server.oneTimePasswords.get("15551230002");
        ShadowDialog.reset();

        Intent next = logIn("15551230002", code);
        assertNotNull(next);
        // This account goes to Welcome rather than MainActivity.
        assertEquals(Welcome.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", settings().getString("customer_id", ""));
    }

    /** Job 10's check: the one-time password link needs a phone number in the field. */
    @Test
    public void sendingAOneTimePasswordForAnEmailIsRefused() {
        login.emailET.setText("ann@example.com");
        login.findViewById(R.id.sendOTP).performClick();
        // The check happens locally: a toast is shown and no activity starts.
        assertEquals(login.getString(R.string.send_otp_invalid_nr), ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }

    /** Job 8: Google answers not signed in (no account in the result): the error shows; Facebook's stand-in starts nothing. */
    @Test
    public void socialSignInWithoutAnAccountShowsTheErrorAndStays() {
        // Calls onActivityResult directly with an empty intent, so the result carries no account
        // and the screen raises its social login error dialog.
        login.onActivityResult(9001, Activity.RESULT_OK, new Intent());
        ShadowLooper.idleMainLooper();
        assertEquals(login.getString(R.string.social_login_error), dialogMessage());

        // Pressed on the same screen after the error, this button must neither start an activity
        // nor finish Login.
        login.findViewById(R.id.fb_button).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    /** Job 8: the Apple sign-in runs in the in-app web page. */
    @Test
    public void appleSignInOpensTheWebPage() {
        login.appleBtn.performClick();
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(WebPageView.class.getName(), next.getComponent().getClassName());
        // The login_type extra tells WebPageView which sign-in to run.
        assertEquals("apple", next.getStringExtra("login_type"));
    }

    /** Job 8: the sign-in page hands its session token through the bridge and closes; Login signs in with it and goes home. */
    @Test
    public void appleSignInTokenFromThePageLogsInAndGoesHome() throws Exception {
        // Gets a working session token for the account straight from the server's
        // authenticateWithPass call, as the web page would obtain one.
        String token = server.call("", "authenticateWithPass", "[\"ann@example.com\",\"secret1\",\"en\",\"\",\"d\"]")
                .get("session_token").getAsString();
        com.melnerio.tools.BaseClass.sessionToken = null; // no session yet, as in a fresh process
        Intent intent = new Intent(login, WebPageView.class).putExtra("login_type", "apple").putExtra("url", "http://127.0.0.1/apple");
        ActivityController<WebPageView> page = Robolectric.buildActivity(WebPageView.class, intent).setup();
        // The page registers its bridge under the name Android, and the test calls it as the
        // page's script would.
        WebPageJsInterface bridge = (WebPageJsInterface) Shadows.shadowOf(page.get().getWebView()).getJavascriptInterface("Android");
        bridge.setSessionToken(token);
        // Polls resultMessage for up to about 5 s without idling the looper, until setSessionToken
        // has recorded a result.
        for (int i = 0; i < 100 && page.get().resultMessage == null; i++) Thread.sleep(50);
        bridge.closeWindow();
        // The page is taken through pause, stop and destroy as a closing activity would be, after
        // which Login is expected to sign in with the token.
        page.pause().stop().destroy();
        Intent next = null;
        // Idles before each check, so the first round already runs pending work.
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper();
            next = Shadows.shadowOf(login).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", settings().getString("customer_id", ""));
        assertFalse(settings().getString("session_token", "").isEmpty());
    }

    /** A new user's way to the start-up screen: the launcher hands off to it once the tutorial has been seen. */
    static StartUp startUpFromTheLauncher() {
        // Marking the tutorial as viewed makes the launcher start StartUp; commit writes the flag
        // before the launcher reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("tutorial", Context.MODE_PRIVATE).edit().putBoolean("viewed", true).commit();
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        // StartUp is built from the intent the launcher started, so a launcher that starts
        // anything else fails here.
        return Robolectric.buildActivity(StartUp.class, Shadows.shadowOf(launcher).getNextStartedActivity()).setup().get();
    }

    /** A new user's way to Login: the launcher hands off to the start-up screen, whose Log in button opens it. */
    @Test
    public void thePasswordStartsHiddenAndTheToggleShowsItThenHidesIt() {
        StartUp startUp = startUpFromTheLauncher();
        startUp.findViewById(R.id.login_button).performClick();
        Login screen = Robolectric.buildActivity(Login.class, Shadows.shadowOf(startUp).getNextStartedActivity()).setup().get();
        screen.passwordET.setText("secret1");
        // The field starts hidden, using a password transformation.
        assertTrue(screen.passwordET.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Each press of the toggle flips the transformation, so two presses restore the hidden
        // state.
        screen.showPassImg.performClick();
        assertFalse(screen.passwordET.getTransformationMethod() instanceof PasswordTransformationMethod);
        screen.showPassImg.performClick();
        assertTrue(screen.passwordET.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void theShowPasswordIconLiesBesideThePasswordFieldClearOfForgotPassword() {
        // Drains pending work so the hit rectangles reflect a laid-out screen.
        ShadowLooper.idleMainLooper();
        Rect icon = new Rect();
        Rect field = new Rect();
        Rect forgot = new Rect();
        login.showPassImg.getHitRect(icon);
        login.findViewById(R.id.login_password_layout).getHitRect(field);
        login.forgotPasswordTV.getHitRect(forgot);
        // A positive height proves the icon was laid out; with an empty rectangle the intersection
        // checks would pass trivially.
        assertTrue(icon.height() > 0);
        assertFalse(Rect.intersects(icon, field) || Rect.intersects(icon, forgot));
    }
}
