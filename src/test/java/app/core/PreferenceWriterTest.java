/*
 * Saves values of five types through CoreHelper.launchSaveValue and reads each back with
 * readPreference, whose fourth argument picks the type to read.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import app.cache.keys.CoreHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceWriterTest {

    /** launchSaveValue writes on the IO dispatcher; waits until the key shows up. */
    private static void save(Context context, String file, String key, Object value) throws InterruptedException {
        CoreHelper.launchSaveValue(context, file, key, value);
        SharedPreferences prefs = context.getSharedPreferences(file, 0);
        // Up to 1000 tries of 10 ms give the write about 10 s; if the key never appears the loop
        // just ends and the read-back assertion fails instead of the test hanging.
        for (int i = 0; i < 1000 && !prefs.contains(key); i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void eachValueIsReadBackUnderTheKeyAndTypeItWasSavedWith() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // An unset boolean reads as the caller's default (the dial-pad sound is on by default).
        assertEquals(true, CoreHelper.readPreference(context, "settings", "dial_pad_sound", 3, true));
        save(context, "settings", "dial_pad_sound", false);
        // In these calls the type code maps as 3 boolean, 1 int, 2 long, 0 String and 4 float; the
        // last argument is the default, which no longer matters once the key exists.
        assertEquals(false, CoreHelper.readPreference(context, "settings", "dial_pad_sound", 3, true));
        save(context, "more_menu", "total_notifications", 4);
        assertEquals(4, CoreHelper.readPreference(context, "more_menu", "total_notifications", 1, null));
        save(context, "settings", "checked_session_expired", 1234567890123L);
        // The value is beyond the int range, so it must come back as a Long to equal
        // 1234567890123L.
        assertEquals(1234567890123L, CoreHelper.readPreference(context, "settings", "checked_session_expired", 2, null));
        save(context, "settings", "name", "value");
        assertEquals("value", CoreHelper.readPreference(context, "settings", "name", 0, null));
        save(context, "settings", "ratio", 0.5f);
        assertEquals(0.5f, CoreHelper.readPreference(context, "settings", "ratio", 4, null));
    }
}
