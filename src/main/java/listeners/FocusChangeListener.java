/*
 * Ties the visibility of the referral description to the focus of a CreateAccount field.
 */
package listeners;

import android.view.View;

import com.melnerio.ui.CreateAccount;

/**
 * Focus listener of a CreateAccount field (kind 3, the referral code): the description of the
 * referral code is shown while the field has the focus.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final CreateAccount screen;
    public final int kind;

    public FocusChangeListener(CreateAccount screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Until the screen sets the description view it is null, and focus changes are ignored.
        if (screen.referralDescriptionTV != null) {
            // GONE rather than INVISIBLE, so the hidden text takes no space in the layout.
            screen.referralDescriptionTV.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        }
    }
}
