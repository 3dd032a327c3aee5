/*
 * Tests the microphone permission screen that a call opens when RECORD_AUDIO is missing. The first
 * three tests build the screen directly from a dial pad call's Intent and drive it through its
 * disclosure dialog or allow button. Each takes Robolectric's recorded permission request and
 * passes a hand-made result to onRequestPermissionsResult, then checks which view shows and which
 * activity starts. Whether the screen opens with the dialog or with its bottom buttons depends on
 * shouldShowRequestPermissionRationale at start. The last test reaches the screen through a real
 * call from the home screen against TestServer and checks the layout order of its title and
 * sentence.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.Screen;
import server.TestServer;

/** Job 31: a call without the microphone permission opens this screen; after the disclosure, granting it opens the call screen. */
@RunWith(RobolectricTestRunner.class)
public class MicrophonePermissionTest {
    /** Opens this screen as a call from the dial pad does. */
    private static MicrophonePermission openForACall() {
        // Carries the same extras as a dial pad call, so the tests can check that the call screen
        // receives them unchanged.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MicrophonePermission.class)
                .putExtra("buddyUri", "sip:15551239876@example.test;transport=udp").putExtra("number", "15551239876").putExtra("source", "DialPad");
        return Robolectric.buildActivity(MicrophonePermission.class, start).setup().get();
    }

    @Test
    public void acceptingAndGrantingTheMicrophoneOpensTheCallScreen() {
        MicrophonePermission activity = openForACall();
        // With no rationale due, the screen opens with the disclosure dialog and keeps its bottom
        // buttons hidden.
        Dialog disclosure = ShadowDialog.getLatestDialog();
        assertEquals(android.view.View.GONE, activity.bottomContainers.getVisibility());
        disclosure.findViewById(com.globotel123.ui.R.id.accept_btn).performClick();
        // Robolectric records the request instead of showing the system dialog. Its requestCode
        // and permission list are replayed below.
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains("android.permission.RECORD_AUDIO"));
        // The grant is applied to the shadow application and also reported to the activity. An
        // all-zero results array means every permission is PERMISSION_GRANTED (0).
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        // The call screen receives the original buddyUri and source, and the permission screen
        // then finishes itself.
        assertEquals(InCallScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("sip:15551239876@example.test;transport=udp", next.getStringExtra("buddyUri"));
        assertEquals("DialPad", next.getStringExtra("source"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterADenialAllowAsksAgainAndDeniedForGoodSettingsShowsAndOpensTheAppsSettings() {
        Context context = RuntimeEnvironment.getApplication();
        // With a rationale due, the screen shows its bottom buttons instead of the disclosure
        // dialog.
        Shadows.shadowOf(context.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO", true);
        MicrophonePermission activity = openForACall();
        assertEquals(android.view.View.VISIBLE, activity.bottomContainers.getVisibility());
        activity.allowButton.performClick();
        // requestPermissions starts an activity with the REQUEST_PERMISSIONS action. This
        // getNextStartedActivity removes it from the queue, so the later call returns the settings
        // Intent.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", Shadows.shadowOf(activity).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains("android.permission.RECORD_AUDIO"));
        // Denied again, now for good (no rationale is due), with the phone state granted: the settings card replaces the bottom one.
        Shadows.shadowOf(context.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO", false);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
        // Reports READ_PHONE_STATE as 0 (granted) and every other permission as -1 (denied),
        // matching the grant just applied to the shadow application.
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = "android.permission.READ_PHONE_STATE".equals(request.requestedPermissions[i]) ? 0 : -1;
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        ShadowLooper.idleMainLooper();
        // The settings card takes the bottom container's place.
        assertEquals(android.view.View.GONE, activity.bottomContainers.getVisibility());
        assertTrue(activity.binding.mPermissionBtnSettingsContainer.isShown());
        activity.binding.mPermissionBtnSettingsContainer.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        // The card opens this app's details page in system settings, addressed by a package: URI.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", next.getAction());
        assertEquals("package:" + context.getPackageName(), next.getData().toString());
    }

    @Test
    public void deniedForGoodWithEveryPermissionRefusedTheSettingsCardShows() {
        // No rationale is set, so the screen uses the dialog path.
        MicrophonePermission activity = openForACall();
        ShadowDialog.getLatestDialog().findViewById(com.globotel123.ui.R.id.accept_btn).performClick();
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        // Every permission is denied with -1, and the rationale check stays false, so the denial
        // is treated as final and the settings card shows.
        java.util.Arrays.fill(results, -1);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.binding.mPermissionBtnSettingsContainer.isShown());
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp")
    public void aCallWithoutTheMicrophonePermissionOpensThisScreenWithItsTitleAboveItsSentence() throws Exception {
        TestServer server = new TestServer();
        MainActivity.sipService = null; // a new process: the SIP layer starts anew, with no call
        MainActivity.sipCallback = null;
        try {
            server.logIn("ann@example.com", "secret1", true);
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Polls at most 100 times at 50 ms for connectionState 1, then carries on either way.
            for (int i = 0; i < 100 && MainActivity.connectionState != 1; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // RECORD_AUDIO is not granted in this test, so makeCall opens the permission screen.
            // The buddyUri is built by the app with its own SIP host.
            home.getUseful().makeCall(home, "15551239876", "DialPad");
            Intent next = Shadows.shadowOf(home).getNextStartedActivity();
            assertEquals(MicrophonePermission.class.getName(), next.getComponent().getClassName());
            assertEquals("sip:15551239876@sip.localhost;transport=udp", next.getStringExtra("buddyUri"));
            MicrophonePermission screen = Robolectric.buildActivity(MicrophonePermission.class, next).setup().get();
            ShadowLooper.idleMainLooper();
            // getLocationInWindow fills [x, y]. The title's bottom edge, its y plus its height,
            // must not pass the sentence's top edge, and both views must be shown.
            int[] title = new int[2], sentence = new int[2];
            screen.binding.cPermissionTitle.getLocationInWindow(title);
            screen.binding.cPermissionDescription.getLocationInWindow(sentence);
            assertTrue(Screen.shows(screen.binding.cPermissionTitle) && Screen.shows(screen.binding.cPermissionDescription)
                    && title[1] + screen.binding.cPermissionTitle.getHeight() <= sentence[1]);
        } finally {
            // The server is stopped even when an assertion fails.
            server.stop();
        }
    }
}
