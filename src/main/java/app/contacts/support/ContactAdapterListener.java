/*
 * Callback type held by ContactsAdapter; selection code casts it to ContactsList.
 */
package app.contacts.support;

public interface ContactAdapterListener {
}
