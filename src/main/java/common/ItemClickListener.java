/*
 * A click handler created for each contact row, bound to the holder showing the row and the
 * contact it shows. The adapter's showCheckboxes and checkboxesEnabled flags choose the action. In
 * picker mode the returned contact takes its number from the row's visible text, so the caller
 * gets the number as displayed.
 */
package common;

import android.content.Intent;
import android.view.View;

import app.contacts.support.ContactViewHolder;
import app.contacts.support.ContactsAdapter;
import com.melnerio.model.ContactClass;
import com.melnerio.ui.contact.ContactInfo;
import com.melnerio.ui.contact.ContactsList;

import java.util.ArrayList;

/**
 * Row click of the contacts list (kind 2): with checkboxes it toggles the row, in a single-choice
 * picker it returns the contact, otherwise it opens the contact's details.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ContactViewHolder holder;
    public final ContactsAdapter adapter;
    public final ContactClass contact;
    public final int kind;

    public ItemClickListener(ContactViewHolder holder, ContactsAdapter adapter, ContactClass contact, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.contact = contact;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if ("#header#".equals(contact.header)) return; // a heading row is no contact to pick or open
        // In multi-select mode, toggling the row's checkbox is all this handler does.
        if (adapter.showCheckboxes && adapter.checkboxesEnabled) {
            holder.selectCheckBox.toggle();
            return;
        }
        if (adapter.showCheckboxes) {
            // Picker mode expects the adapter's callback to be the ContactsList screen; any other
            // callback fails this cast with ClassCastException.
            ContactsList picker = (ContactsList) adapter.adapterCallback;
            ArrayList<ContactClass> selected = new ArrayList<>();
            // The result list holds exactly this one contact.
            selected.add(new ContactClass(contact.getName(), holder.numberView.getText().toString()));
            picker.setSelectedContacts(selected);
            picker.finishWithResult(false);
            return;
        }
        // With no checkboxes shown, the tap opens the details screen with the contact's id in the
        // contactId extra.
        Intent intent = new Intent(adapter.context, ContactInfo.class);
        intent.putExtra("contactId", contact.getContactId());
        adapter.context.startActivity(intent);
    }
}
