/*
 * Switches the home screen's tab by clicking a bottom bar item, lets the main looper apply the
 * change, then finds the fragment that the ViewPager's adapter made for the current page.
 */
package server;

import androidx.fragment.app.Fragment;

import com.globotel123.ui.R;
import com.melnerio.ui.MainActivity;

import org.robolectric.shadows.ShadowLooper;

/** Test helper: presses an item of the home screen's bottom bar and returns the tab its pager then shows. */
public final class HomeTabs {
    private HomeTabs() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T press(MainActivity home, int itemId) {
        home.getBottomNavigation().findViewById(itemId).performClick();
        ShadowLooper.idleMainLooper();
        // Finds the fragment by the tag FragmentPagerAdapter gives its pages; because the cast is
        // unchecked, a wrong T fails with a ClassCastException where the caller assigns the
        // result.
        return (T) home.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.viewPager + ":" + home.getViewPager().getCurrentItem());
    }
}
