/*
 * Starts SpeedDialMore with the extras of one speed-dial entry and checks that its name and call
 * rate reach the screen and that both action buttons show. It then clicks the menu item and checks
 * that the started intent carries the same digit, name and number on to SetSpeedDial.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.globotel123.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import server.Screen;

/** Job 26: speed-dial details show the entry and its edit item opens SetSpeedDial with it. */
@RunWith(RobolectricTestRunner.class)
public class SpeedDialMoreTest {

    @Test
    @Config(qualifiers = "w411dp-h731dp")
    public void showsTheSpeedDialAndEditOpensTheEditor() {
        Context context = RuntimeEnvironment.getApplication();
        // The extras are all strings except "id", which is an int; only the name and call rate are
        // read back here, and the digit, name and number from the next intent.
        Intent intent = new Intent(context, SpeedDialMore.class)
                .putExtra("digit", "2").putExtra("name", "Office").putExtra("number", "442071234567")
                .putExtra("flag", "gb").putExtra("call_rate", "0.05").putExtra("sms_rate", "0.09").putExtra("id", 1);
        SpeedDialMore screen = Robolectric.buildActivity(SpeedDialMore.class, intent).setup().get();
        // Runs any work posted to the main looper during setup, so text set by a posted task is in
        // place before the assertions.
        ShadowLooper.idleMainLooper();
        assertEquals("Office", screen.nameTV.getText().toString());
        assertEquals("0.05", screen.callRateTV.getText().toString());
        assertTrue(Screen.shows(screen.findViewById(R.id.sdm_call_btn)) && Screen.shows(screen.findViewById(R.id.sdm_sms_btn)));

        // The shadow records the intent the menu item starts instead of launching anything, and
        // getNextStartedActivity takes it off that queue.
        Shadows.shadowOf(screen).clickMenuItem(R.id.menu_item);
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(SetSpeedDial.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("digit"));
        assertEquals("Office", next.getStringExtra("name"));
        assertEquals("442071234567", next.getStringExtra("number"));
    }
}
