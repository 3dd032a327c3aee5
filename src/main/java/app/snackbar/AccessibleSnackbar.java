/*
 * A Material bottom bar that looks up the system accessibility manager once, at construction, and
 * offers dismissal with an explicit callback event. ChipCloseListener kind 0 runs the action's own
 * click listener and then calls dismiss(1) on it.
 */
package app.snackbar;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.globotel123.ui.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * {@link SnackbarBase} that holds the system accessibility manager.
 */
public final class AccessibleSnackbar extends BaseTransientBottomBar<AccessibleSnackbar> {

    public final AccessibilityManager accessibilityManager;
    public boolean touchActive;

    /**
     * Two theme attributes, one for the snackbar's button style and one for its text view style.
     */
    public static final int[] STYLE_ATTRS = new int[]{
            R.attr.snackbarButtonStyle,
            R.attr.snackbarTextViewStyle
    };

    public AccessibleSnackbar(Context context, ViewGroup parent, SnackbarContentLayout directionEdge, SnackbarContentLayout uneditedContent) {
        super(context, parent, directionEdge, uneditedContent);
        // The service is looked up from the parent view's context rather than from the context
        // argument.
        accessibilityManager = (AccessibilityManager) parent.getContext()
                .getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** Dismisses with the given BaseCallback event (1 = the action was clicked). */
    public void dismiss(int event) {
        // The event value passes unchanged to the base class's dispatchDismiss.
        dispatchDismiss(event);
    }
}
