/*
 * Starts StartUp with no tutorial flag stored and expects it to forward to Tutorial and finish. It
 * then builds Tutorial from that intent and checks that the "viewed" flag is recorded on creation.
 * Jumping to the last of six pages and pressing its continue button must restart StartUp with
 * FLAG_ACTIVITY_CLEAR_TOP and finish the tutorial.
 */
package com.melnerio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.globotel123.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Job 5: the first start-up shows the tutorial, which ends on the start-up carousel. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    @Test
    public void firstStartShowsTheTutorialAndItsLastSlideContinuesToStartUp() {
        Context context = RuntimeEnvironment.getApplication();
        StartUp startUp = Robolectric.buildActivity(StartUp.class).setup().get();
        Intent toTutorial = Shadows.shadowOf(startUp).getNextStartedActivity();
        assertEquals(Tutorial.class.getName(), toTutorial.getComponent().getClassName());
        assertTrue(startUp.isFinishing());

        // The "viewed" flag is already true right after setup, before any page is paged through,
        // so it is stored on opening rather than on finishing.
        Tutorial tutorial = Robolectric.buildActivity(Tutorial.class, toTutorial).setup().get();
        assertTrue(context.getSharedPreferences("tutorial", Context.MODE_PRIVATE).getBoolean("viewed", false));
        ViewPager pager = tutorial.findViewById(R.id.pager);
        assertEquals(6, pager.getAdapter().getCount());
        // Index 5 is the last of the 6 pages; passing false skips the smooth scroll, and idling
        // the looper lets the page's views attach so the continue button can be found.
        pager.setCurrentItem(5, false);
        ShadowLooper.idleMainLooper();

        assertTrue(tutorial.findViewById(R.id.continue_to_use_app_btn).performClick());
        Intent next = Shadows.shadowOf(tutorial).getNextStartedActivity();
        assertEquals(StartUp.class.getName(), next.getComponent().getClassName());
        // Masking with the constant gives a non-zero result whenever the flag is set, whatever
        // other flags are present.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(tutorial.isFinishing());
    }
}
