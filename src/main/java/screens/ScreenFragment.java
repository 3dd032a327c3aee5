/*
 * Adds nothing to DialogFragment but the constant DEFAULT_TAG, which is zero.
 */
package screens;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment whose close view dismisses it (ClickHandler kind 1).
 */
public class ScreenFragment extends DialogFragment {
    public static final int DEFAULT_TAG = 0;
}
