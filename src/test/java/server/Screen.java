/*
 * Tells tests whether a view is really on screen: shown, non-empty, and wholly inside its root
 * view's bounds.
 */
package server;

import android.view.View;

/** Test helper: whether a user sees a view: shown, laid out with a non-zero size, inside its window. */
public final class Screen {
    private Screen() {
    }

    public static boolean shows(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        // Edges may touch: at x 80, a width of 20 fits a root 100 wide, but a width of 21 fails.
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight();
    }
}
