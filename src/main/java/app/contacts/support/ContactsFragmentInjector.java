package app.contacts.support;

/**
 * Injector of a contacts screen; the activity component implements it.
 */
public interface ContactsFragmentInjector {
}
