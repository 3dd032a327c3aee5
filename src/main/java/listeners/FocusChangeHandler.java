/*
 * Closes the soft keyboard when the search field of a SearchFragmentBase loses focus; gaining
 * focus does nothing.
 */
package listeners;

import android.view.View;

import app.auth.ui.SearchFragmentBase;

import com.melnerio.managers.ManageUI;

/**
 * Focus listener of the search field of a SearchFragmentBase (kind 2): when the field loses the
 * focus the keyboard is put away.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final SearchFragmentBase fragment;
    public final int kind;

    public FocusChangeHandler(SearchFragmentBase fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // A detached fragment has no context, and then the keyboard is left as it is.
        if (!hasFocus && this.fragment.getContext() != null) {
            // The field's own window token names the window whose keyboard is closed.
            ManageUI.hideKeyboard(this.fragment.getContext(), view.getWindowToken());
        }
    }
}
