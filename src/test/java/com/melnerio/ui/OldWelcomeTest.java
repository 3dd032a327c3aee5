/*
 * Builds the OldWelcome screen with an e-mail extra and a stored session token, checks that the
 * e-mail is shown, then presses the Up (home) item and checks that the token is set aside, StartUp
 * is launched and the screen finishes.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Job 15: the old welcome shows the new account's e-mail, and its Up arrow logs out. */
@RunWith(RobolectricTestRunner.class)
public class OldWelcomeTest {

    @Test
    public void showsTheEmailAndUpLogsOut() {
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
        // commit() writes at once, so the token is stored before the screen is built.
        settings.edit().putString("session_token", "session-1").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OldWelcome.class).putExtra("email", "new@example.com");
        OldWelcome screen = Robolectric.buildActivity(OldWelcome.class, intent).setup().get();
        assertEquals("new@example.com", screen.emailTV.getText().toString());
        assertEquals(View.VISIBLE, screen.emailHolderRL.getVisibility());

        Shadows.shadowOf(screen).clickMenuItem(android.R.id.home);
        // Log-out leaves an empty string rather than removing the key; a removed key would read as
        // the null default here.
        assertEquals("", settings.getString("session_token", null));
        assertEquals("session-1", settings.getString("old_session_token", null));
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        // Only the first activity started after the click is checked.
        assertEquals(StartUp.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
