/*
 * Focus callback that hides or restores the contacts screen's side index as the search field gains
 * or loses focus.
 */
package app.listeners;

import android.view.View;

import com.melnerio.ui.contact.ContactsList;

/**
 * Focus listener of the contacts search field (ContactsList, kind 4): while the field has focus
 * the side index is hidden and the filter is marked as search-driven, so that clearing the search
 * brings the index back; losing focus with an empty field shows the index again.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final ContactsList contactsList;
    public final int kind;

    public SearchFocusListener(ContactsList contactsList, int kind) {
        this.contactsList = contactsList;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            contactsList.sideIndexLL.setVisibility(View.GONE);
            // Runs on every focus gain, so regaining focus sets the same filter again.
            contactsList.setDefaultFilter("input_search_listener");
        } else if (contactsList.inputSearchET.getText().length() == 0) {
            contactsList.sideIndexLL.setVisibility(View.VISIBLE);
        }
    }
}
