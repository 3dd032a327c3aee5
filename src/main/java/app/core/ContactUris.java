/*
 * Shorter names for the Contacts provider's phone, contact and email content URIs, read once when
 * the class loads; the abstract class holds only these constants.
 */
package app.core;

import android.net.Uri;
import android.provider.ContactsContract;

public abstract class ContactUris {

    public static final Uri PHONE_CONTENT_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
    public static final Uri CONTACTS_CONTENT_URI = ContactsContract.Contacts.CONTENT_URI;
    public static final Uri EMAIL_CONTENT_URI = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
}
