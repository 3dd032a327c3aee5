/*
 * Routes taps on the home screen's bottom bar to pages of its view pager, choosing page numbers by
 * whether the speed dial tab is shown. The activity given to the constructor is kept in target and
 * read back on every selection, and kind is fixed at 17 for this path.
 */
package app.analytics;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import com.globotel123.ui.R;
import com.melnerio.managers.ManageSpeedDials;
import com.melnerio.ui.MainActivity;

public final class AnalyticsBridge implements MenuBuilder.Callback {
    // Selects which of the merged behaviours this instance serves.
    public int kind;
    /**
     * Holds the activity, which onMenuItemSelected casts back, so only a MainActivity or null may
     * be stored here.
     */
    public Object target;

    public AnalyticsBridge(MainActivity activity) {
        this.kind = 17;
        this.target = activity;
    }

    /**
     * Menu mode changes need no action here.
     */
    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        // Set as the bottom bar's menu callback by the home screen, which is the target.
        MainActivity listener = (MainActivity) this.target;
        // Stays false for a null target and for every item matched below, because those cases
        // return before it is set; only an unmatched item reaches the assignment and returns true.
        boolean handled = false;
        if (listener != null) {
            MainActivity host = listener;
            we.k0_2.i(host, "this$0");
            we.k0_2.i(menuItem, "item");
            // With no manager the page switch is never reached, and throw null raises a
            // NullPointerException.
            if (host.speedDialsManager == null) {
                we.k0_2.E("speedDialsManager");
                throw null;
            }
            // Page positions shift when the speed dial tab is present.
            if (ManageSpeedDials.isSpeedDialEnabled(host)) {
                // With speed dial on, the pages are speed dial 0, recents 1, dial pad 2, contacts
                // 3 and menu 4; mobile recharge shares page 3 with contacts.
                switch (menuItem.getItemId()) {
                    case R.id.contacts:
                        host.getViewPager().setCurrentItem(3);
                        return handled;
                    case R.id.dial_pad:
                        host.getViewPager().setCurrentItem(2);
                        return handled;
                    case R.id.menu:
                        host.getViewPager().setCurrentItem(4);
                        return handled;
                    case R.id.mobile_recharge:
                        host.getViewPager().setCurrentItem(3);
                        return handled;
                    case R.id.recent_calls:
                        host.getViewPager().setCurrentItem(1);
                        return handled;
                    case R.id.speed_dial:
                        host.getViewPager().setCurrentItem(0);
                        return handled;
                    default:
                        break;
                }
            } else {
                // Without speed dial each page moves down one, so contacts goes to 2 instead of 3
                // and recents to 0; mobile recharge and speed dial fall to default here.
                switch (menuItem.getItemId()) {
                    case R.id.contacts:
                        host.getViewPager().setCurrentItem(2);
                        return handled;
                    case R.id.dial_pad:
                        host.getViewPager().setCurrentItem(1);
                        return handled;
                    case R.id.menu:
                        host.getViewPager().setCurrentItem(3);
                        return handled;
                    case R.id.recent_calls:
                        host.getViewPager().setCurrentItem(0);
                        return handled;
                    default:
                        break;
                }
            }
            handled = true;
        }
        return handled;
    }
}
