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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job 31: after the disclosure, granting the microphone opens the call screen with the call's extras. */
@RunWith(RobolectricTestRunner.class)
public class MicrophonePermissionTest {
    @Test
    public void acceptingAndGrantingTheMicrophoneOpensTheCallScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Intent start = new Intent(context, MicrophonePermission.class)
                .putExtra("buddyUri", "sip:15551239876@example.test;transport=udp").putExtra("number", "15551239876").putExtra("source", "DialPad");
        MicrophonePermission activity = Robolectric.buildActivity(MicrophonePermission.class, start).setup().get();
        Dialog disclosure = ShadowDialog.getLatestDialog();
        disclosure.findViewById(com.globotel123.ui.R.id.accept_btn).performClick();
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains("android.permission.RECORD_AUDIO"));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(InCallScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("sip:15551239876@example.test;transport=udp", next.getStringExtra("buddyUri"));
        assertEquals("DialPad", next.getStringExtra("source"));
        assertTrue(activity.isFinishing());
    }
}
