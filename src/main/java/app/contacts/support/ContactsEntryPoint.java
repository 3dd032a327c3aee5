/*
 * Hilt entry point type through which ContactsAdapter obtains its managers.
 */
package app.contacts.support;

public interface ContactsEntryPoint {
}
