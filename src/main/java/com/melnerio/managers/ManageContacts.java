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

import d3.n_2;

import h0.h_2;

import java.util.ArrayList;

import logging.Logger2;

import n3.i_2;

import v4.o_2;

public final class ManageContacts {
    public static final Uri contactsContentUri;
    public static final String[] contactPermissions = {"android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS"};
    public static final Uri phoneContentUri;
    public final Logger2 logger;
    public final ManageNumbers manageNumbers;

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Applies the batch of contact operations in one call. On any failure the error is reported as
     * a wrapped exception and not rethrown, so the caller gets no signal.
     */
    public static void addNativeContactLink(ArrayList ops, ContentResolver cr) {
        try {
            cr.applyBatch("com.android.contacts", ops);
        } catch (Exception e) {
            String error = e.toString();
            y9.d_2 instance = y9.d_2.a();
            instance.c(new Exception(a0.e_2.l("Can't add link to native contact. Error: ", error)));
        }
    }

    /**
     * Loads the contact's photo into the view, using the default face (big or small) as both
     * placeholder and error image. Does nothing if the view is null.
     */
    public static void loadContactPhoto(long cantactId, ImageView imageView, boolean isBigSize) {
        int drawableSmall = isBigSize ? R.drawable.default_contact_face : R.drawable.default_contact_face_small;
        Uri contactUri = ContentUris.withAppendedId(contactsContentUri, cantactId);
        Uri withAppendedPath = Uri.withAppendedPath(contactUri, "photo");
        if (imageView != null) {
            Context context = imageView.getContext();
            // Lazily create the shared image loader
            n_2 imageLoader = d3.a_2.b;
            // Double-checked creation of the shared image loader under its lock, so only one is
            // ever built.
            if (imageLoader == null) {
                synchronized (d3.a_2.a) {
                    imageLoader = d3.a_2.b;
                    if (imageLoader == null) {
                        context.getApplicationContext();
                        imageLoader = d3.a_2.b = new d3.h_2(context).a();
                    }
                }
            }
            i_2 request = new i_2(imageView.getContext());
            request.c = withAppendedPath;
            request.d = new p3.b_2(imageView);
            request.M = null;
            request.N = null;
            request.O = null;
            request.D = drawableSmall;
            request.E = null;
            request.F = drawableSmall;
            request.G = null;
            request.L = o3.g_2.FILL;
            // Adds a single transformation to the request.
            request.m = o_2.g(dg.i_2.W(new q3.a_2[]{new q3.a_2()}));
            imageLoader.b(request.a());
        }
    }

    public static void startContactIntent(String pNumToSave, boolean isNew, Activity activity) {
        String str;
        String str2;
        // The lock on a string literal guards only the choice of action and MIME type. A new
        // contact opens the raw-contact insert screen; otherwise the user picks an existing
        // contact or creates one.
        synchronized ("SYNCRONIZEFORMATTEDNUMBERLIST") {
            str = isNew ? "android.intent.action.INSERT" : "android.intent.action.INSERT_OR_EDIT";
            str2 = isNew ? "vnd.android.cursor.dir/raw_contact" : "vnd.android.cursor.item/contact";
        }
        Intent intent = new Intent(str);
        intent.setType(str2);
        intent.putExtra("phone", pNumToSave);
        // Asks the contacts app to return here once the save is done; the result comes back with
        // request code 1.
        intent.putExtra("finishActivityOnSaveCompleted", true);
        activity.startActivityForResult(intent, 1);
    }

    static {
        new Companion();
        phoneContentUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        contactsContentUri = ContactsContract.Contacts.CONTENT_URI;
        // The email and data URIs are read but not stored.
        Uri uri2 = ContactsContract.CommonDataKinds.Email.CONTENT_URI;
        Uri uri3 = ContactsContract.Data.CONTENT_URI;
    }

    public ManageContacts(ManageNumbers manageNumbers, Logger2 logger) {
        this.manageNumbers = manageNumbers;
        this.logger = logger;
    }

    public static boolean hasReadContactsPermission(Context context) {
        boolean z = true;
        // A result of 0 means granted. The log text says "Write", but this checks the read
        // permission.
        if (h_2.a(context, "android.permission.READ_CONTACTS") != 0) {
            z = false;
        }
        String message = "Write contacts permission: " + z;
        Log.d("Permissions", message);
        return z;
    }

    public final boolean hasWriteContactsPermission(Context context) {
        boolean granted;
        if (h_2.a(context, "android.permission.WRITE_CONTACTS") == 0) {
            granted = true;
        } else {
            granted = false;
        }
        String message = "Write contacts permission: " + granted;
        this.logger.getClass();
        // Logs through the static logger method; the getClass call on the instance has no other
        // effect.
        Logger2.log(context, ManageContacts.class, message);
        return granted;
    }
}
