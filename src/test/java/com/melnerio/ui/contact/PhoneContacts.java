/*
 * Stands in for the system contacts provider under the contacts authority and answers only
 * phone-data queries, giving each contact at most one row with its single number. Tests call
 * install before building an activity so that the app's content resolver reaches this instance.
 * Inserts, updates, deletes and type lookups do nothing.
 */
package com.melnerio.ui.contact;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import org.robolectric.shadows.ShadowContentResolver;

/**
 * Test fixture: the phone's contacts provider, which Robolectric lacks, with contacts of one number
 * or none. Like the real one it has a phone data row per number, so a contact without numbers has none.
 */
public final class PhoneContacts extends ContentProvider {
    /**
     * Rows as given to install, in the form id, display name, number or null; they are read on
     * every query.
     */
    private final Object[][] contacts;

    private PhoneContacts(Object[][] contacts) {
        this.contacts = contacts;
    }

    /** Registers contacts given as {id, name, number or null}, in display-name order. */
    public static void install(Object[]... contacts) {
        // Registered by authority, so every ContactsContract URI the app queries reaches query
        // below.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new PhoneContacts(contacts));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // Any URI outside the phone data one and its sub-paths gets an empty cursor with the
        // requested columns.
        if (!uri.toString().startsWith(Phone.CONTENT_URI.toString())) return cursor;
        for (Object[] contact : contacts) {
            // A null number means no phone row. Any non-null selection is taken as a filter by
            // contact id: args[0] is compared to the id as a string, e.g. "7", and the selection
            // text itself is never parsed.
            if (contact[2] == null || selection != null && !String.valueOf(contact[0]).equals(args[0])) continue;
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // Only four columns get values; the type is always mobile and any other column is
                // null. Rows keep install order and the sort argument is ignored.
                switch (projection[i]) {
                    case Phone.CONTACT_ID: row[i] = contact[0]; break;
                    case Phone.DISPLAY_NAME: row[i] = contact[1]; break;
                    case Phone.NUMBER: row[i] = contact[2]; break;
                    case Phone.TYPE: row[i] = Phone.TYPE_MOBILE; break;
                    default: row[i] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
