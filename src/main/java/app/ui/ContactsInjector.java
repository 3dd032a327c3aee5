package app.ui;

/**
 * Injector of Contacts; the activity component implements it.
 */
public interface ContactsInjector {
}
