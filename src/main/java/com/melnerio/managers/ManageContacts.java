/*
 * Works with the system contacts provider: permission checks, contact photos, batch writes, and
 * opening the contacts app to add or edit an entry. The static members use the Contacts and Phone
 * content URIs set when the class loads, and the instance methods use the injected WriteLog. Batch
 * failures go to Crashlytics instead of being thrown. The contact screens are started from the
 * caller's activity, so any result returns to that activity.
 */
package com.melnerio.managers;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;
import android.widget.ImageView;

import com.globotel123.ui.R;


import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import logging.WriteLog;



public final class ManageContacts {
    /**
     * Base URI of the contacts table; a contact id is appended to it to address one contact.
     */
    public static final Uri contactsContentUri;
    /**
     * The two contact permissions as platform permission strings.
     */
    public static final String[] contactPermissions = {"android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS"};
    public static final Uri phoneContentUri;
    public final WriteLog logger;
    public final ManageNumbers manageNumbers;

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Applies all ops in one batch to the contacts provider authority. Any exception, including a
     * rejected operation or a missing permission, is caught and sent to Crashlytics with its text,
     * so the caller gets no signal that nothing was written.
     */
    public static void addNativeContactLink(ArrayList ops, ContentResolver cr) {
        try {
            cr.applyBatch("com.android.contacts", ops);
        } catch (Exception e) {
            String error = e.toString();
            FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
            instance.recordException(new Exception("Can't add link to native contact. Error: " + error));
        }
    }

    public static void loadContactPhoto(long cantactId, ImageView imageView, boolean isBigSize) {
        // isBigSize picks the large default face, and the same drawable serves as both the
        // placeholder and the error image.
        int drawableSmall = isBigSize ? R.drawable.default_contact_face : R.drawable.default_contact_face_small;
        Uri contactUri = ContentUris.withAppendedId(contactsContentUri, cantactId);
        Uri withAppendedPath = Uri.withAppendedPath(contactUri, "photo");
        // A null view is skipped silently, so nothing is loaded.
        if (imageView != null) {
            Context context = imageView.getContext();
            // Loads through the shared image loader, cropped to a circle.
            Glide.with(context).load(withAppendedPath).placeholder(drawableSmall).error(drawableSmall)
                    .circleCrop().into(imageView);
        }
    }

    public static void startContactIntent(String pNumToSave, boolean isNew, Activity activity) {
        String str;
        String str2;
        synchronized ("SYNCRONIZEFORMATTEDNUMBERLIST") {
            // When isNew, INSERT with the raw-contact directory type opens a blank new contact.
            // Otherwise INSERT_OR_EDIT with the contact item type lets the user pick an existing
            // contact to add the number to, or create one.
            str = isNew ? "android.intent.action.INSERT" : "android.intent.action.INSERT_OR_EDIT";
            str2 = isNew ? "vnd.android.cursor.dir/raw_contact" : "vnd.android.cursor.item/contact";
        }
        Intent intent = new Intent(str);
        intent.setType(str2);
        // The number goes in the "phone" extra, which the contacts editor prefills.
        intent.putExtra("phone", pNumToSave);
        intent.putExtra("finishActivityOnSaveCompleted", true);
        // Request code 1, so the calling activity sees the outcome in onActivityResult under code
        // 1.
        activity.startActivityForResult(intent, 1);
    }

    static {
        new Companion();
        // Set once when the class loads, before any static method can read them.
        phoneContentUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        contactsContentUri = ContactsContract.Contacts.CONTENT_URI;
        Uri uri2 = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
        Uri uri3 = ContactsContract.Data.CONTENT_URI;
    }

    /**
     * The logger is needed by hasWriteContactsPermission.
     */
    public ManageContacts(ManageNumbers manageNumbers, WriteLog logger) {
        this.manageNumbers = manageNumbers;
        this.logger = logger;
    }

    /** The READ_CONTACTS check under the name MainActivity calls on the injected manager. */
    public final boolean hasContactsPermission(Context context) {
        return hasReadContactsPermission(context);
    }

    public static boolean hasReadContactsPermission(Context context) {
        boolean z = true;
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted and a negative value
        // when denied, so any non-zero result counts as not granted.
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") != 0) {
            z = false;
        }
        String message = "Write contacts permission: " + z;
        Log.d("Permissions", message);
        return z;
    }

    /**
     * Opens the system contact editor for this contact; the extra asks the editor to close itself
     * after saving, so the user comes back to the calling screen.
     */
    public final void openEditContactScreen(Activity activity, long contactId) {
        Intent intent = new Intent(Intent.ACTION_EDIT);
        // The URI ends with the contact id, for example .../contacts/42, and the item type marks
        // it as a single contact.
        intent.setDataAndType(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId),
                ContactsContract.Contacts.CONTENT_ITEM_TYPE);
        intent.putExtra("finishActivityOnSaveCompleted", true);
        activity.startActivity(intent);
    }

    public final boolean hasWriteContactsPermission(Context context) {
        boolean granted;
        // Same 0-means-granted test as hasReadContactsPermission, but the result is written
        // through WriteLog instead of the Android log.
        if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CONTACTS") == 0) {
            granted = true;
        } else {
            granted = false;
        }
        String message = "Write contacts permission: " + granted;
        this.logger.getClass();
        WriteLog.log(context, ManageContacts.class, message);
        return granted;
    }

    /** Opens the contacts app to add the number: to a new contact when isNew, else to one the user picks. */
    public static void addToContacts(String pNumToSave, boolean isNew, Activity activity) {
        startContactIntent(pNumToSave, isNew, activity);
    }
}
