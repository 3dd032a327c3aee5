/*
 * Keeps a contacts row's checkbox in step with the adapter's selection state. On each change it
 * records the tick in checkedStates under a name#number key and adds or removes a matching name
 * and number ContactClass in selectedContacts. It then hands that list to the ContactsList
 * callback.
 */
package app.contacts.support;

import android.widget.CompoundButton;

import com.melnerio.model.ContactClass;
import com.melnerio.ui.contact.ContactsList;

import java.util.ArrayList;

public final class SelectContactListener implements CompoundButton.OnCheckedChangeListener {
    public final ContactViewHolder holder;
    public final ContactsAdapter adapter;
    public final ContactClass contact;

    public SelectContactListener(ContactViewHolder holder, ContactsAdapter adapter, ContactClass contact) {
        this.holder = holder;
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ContactViewHolder holder = this.holder;
        we.k0_2.i(holder, "$holder");
        ContactsAdapter adapter = this.adapter;
        we.k0_2.i(adapter, "this$0");
        ContactClass contact = this.contact;
        we.k0_2.i(contact, "$contact");

        // The number comes from the row's displayed text, not from the contact object.
        String number = holder.numberView.getText().toString();
        Boolean checked = Boolean.valueOf(isChecked);
        // Example: 'Ann' showing '555' gives 'Ann#555', the same form onBindViewHolder reads.
        String key = contact.getName() + "#" + number;
        adapter.checkedStates.put(key, checked);

        ContactClass selection = new ContactClass(contact.getName(), number);
        ArrayList selected = adapter.selectedContacts;
        if (isChecked) {
            // contains uses ContactClass.equals, so an equal pair is not added a second time.
            if (!selected.contains(selection)) {
                selected.add(selection);
            }
        } else {
            // Unticking removes only the first equal entry; a pair never added gives index -1 and
            // is ignored.
            int index = selected.indexOf(selection);
            if (index >= 0) {
                selected.remove(index);
            }
        }
        // The cast requires the adapter's callback to be a ContactsList, and the callback receives
        // the adapter's own list object, not a new one.
        ContactsList callback = (ContactsList) adapter.adapterCallback;
        callback.getClass();
        we.k0_2.i(selected, "selectedContacts");
        callback.selectedContacts = selected;
    }
}
