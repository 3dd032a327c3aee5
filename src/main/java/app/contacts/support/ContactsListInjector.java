package app.contacts.support;

/**
 * Injector of ContactsList; the fragment component implements it.
 */
public interface ContactsListInjector {
}
