/*
 * Drives the picker from its real caller. NewSms opens the recipient dialog, and its speed-dial
 * entry starts SpeedDialPicker for a result; the captured request intent then builds the picker.
 * One row is clicked and the menu item must return RESULT_OK. That result is fed back to NewSms,
 * which must add a chip named after the entry with the number formatted for display.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import com.globotel123.ui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.TestServer;

/** The speed-dial picker (job 43): the account's speed dials from the server, the checked ones returned to NewSms. */
@RunWith(RobolectricTestRunner.class)
public class SpeedDialPickerTest {
    /**
     * Created fresh for every test in start and stopped in stop, so no run sees another run's
     * logins.
     */
    private TestServer server;

    @Before
    public void start() throws Exception {
        server = new TestServer();
        server.logIn("ann@example.com", "secret1", true);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp")
    public void theCheckedSpeedDialBecomesARecipientOfTheNewMessage() throws Exception {
        NewSms newSms = Robolectric.buildActivity(NewSms.class).setup().get();
        newSms.findViewById(R.id.new_sms_dst).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sco_from_speed_dial_list).performClick();
        // The picker is built with this exact intent because receiveResult later matches the
        // result to the request by it.
        Intent request = Shadows.shadowOf(newSms).getNextStartedActivityForResult().intent;

        SpeedDialPicker picker = Robolectric.buildActivity(SpeedDialPicker.class, request).setup().get();
        ListView list = picker.findViewById(R.id.main_sd_list);
        // The list fills asynchronously, so this polls up to 50 times, 100 ms apart (about 5 s),
        // running posted main-looper tasks each round until a row appears.
        for (int i = 0; i < 50 && list.getChildCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        // Slots 1 to 9; "Office" is on digit 2.
        assertEquals(9, list.getAdapter().getCount());
        // Rows are as high as their content: several speed dials show at once.
        assertTrue(list.getChildCount() >= 6);
        // Position 1 is the slot for digit 2, since slots start at digit 1; getView with a null
        // convertView builds a fresh row for that entry to click.
        list.getAdapter().getView(1, null, list).performClick();
        Shadows.shadowOf(picker).clickMenuItem(R.id.menu_item);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());

        // Delivers the picker's result intent to NewSms as if the picker had finished.
        Shadows.shadowOf(newSms).receiveResult(request, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        ChipGroup chips = newSms.findViewById(R.id.chip_group);
        for (int i = 0; i < 50 && chips.getChildCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertEquals("Office", ((Chip) chips.getChildAt(0)).getText().toString());
        // The chip's view id is the key into the phone-number map; the stored 442071234567 must
        // come back in spaced international form.
        assertEquals("+44 20 7123 4567", newSms.getPhoneNumberMap().get(chips.getChildAt(0).getId()));
    }
}
