/*
 * Builds two custom views from code, without an activity, and drives them by hand. The pager is
 * checked through measure() calls with chosen specs, and the dial-pad key through synthetic touch
 * events.
 */
package com.melnerio.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;

import com.globotel123.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {

    /**
     * Wrapping the application in AppTheme lets theme attributes resolve for views built from code
     * instead of from an activity's layout.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /** A wrap_content pager is as tall as its first page; a fixed height is kept. */
    @Test
    public void aWrapContentPagerTakesItsFirstPagesHeight() {
        CustomViewPager pager = new CustomViewPager(context, null);
        View page = new View(context);
        page.setMinimumHeight(120);
        pager.addView(page);

        // An AT_MOST spec of 1000 behaves like wrap_content: the expected 120 comes from the
        // page's minimum height, not from the 1000 limit.
        pager.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        assertEquals(120, pager.getMeasuredHeight());

        // With an EXACTLY spec of 300, the page's 120 is ignored and the pager measures to exactly
        // 300.
        pager.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        assertEquals(300, pager.getMeasuredHeight());
    }

    /** A dial-pad key shows its circle while pressed, hides it on release, and ignores other actions. */
    @Test
    public void aKeyShowsItsCircleOnlyWhilePressed() {
        KeyPadDigitView key = new KeyPadDigitView(context, null);
        View circle = key.findViewById(R.id.key_pad_digit_circle);

        assertTrue(key.onTouchEvent(event(MotionEvent.ACTION_DOWN)));
        assertEquals(View.VISIBLE, circle.getVisibility());
        assertFalse(key.onTouchEvent(event(MotionEvent.ACTION_MOVE)));
        assertEquals(View.VISIBLE, circle.getVisibility());
        assertTrue(key.onTouchEvent(event(MotionEvent.ACTION_UP)));
        assertEquals(View.GONE, circle.getVisibility());
    }

    /**
     * The down time and the event time are both now, and the touch falls at (1, 1), inside the
     * key, with meta state 0.
     */
    private static MotionEvent event(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 1f, 1f, 0);
    }
}
