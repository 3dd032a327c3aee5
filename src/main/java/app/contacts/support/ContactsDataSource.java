/*
 * Declares an empty interface with no members.
 */
package app.contacts.support;

public interface ContactsDataSource {
}
