/*
 * Runs after a delay, by which time the fragment may have been removed, so the isAdded check makes
 * a late run do nothing.
 */
package app.callbacks;

import com.melnerio.ui.contact.ContactsList;

/**
 * Posted by ContactsList.refresh() 100 ms after the contacts tab is shown again: reads the
 * contacts again while the fragment is still attached.
 */
public final class PollRunnable implements Runnable {
    public final ContactsList contactsList;

    public PollRunnable(ContactsList contactsList) {
        this.contactsList = contactsList;
    }

    @Override
    public void run() {
        if (contactsList.isAdded()) {
            contactsList.reloadContacts();
        }
    }
}
