/*
 * Shares StartUp.mode with the auto-advance: every selected page, whether swiped to or set in
 * code, overwrites it, so selecting position 0 stores 1.
 */
package app.auth.ui;

import androidx.viewpager.widget.ViewPager;

import com.melnerio.ui.StartUp;

/**
 * Page listener of the start-up slider (kind 1): a page the user swipes to becomes the slide that
 * the auto-advance continues from.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final StartUp startUp;
    public final int kind;

    public PageChangeListener(StartUp startUp, int kind) {
        this.startUp = startUp;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        // AutoAdvanceTask shows page mode - 1 next time, so mode is the 1-based selected page.
        startUp.mode = position + 1;
    }

    /**
     * Scroll progress and scroll state are ignored, so only a selected page changes mode.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
