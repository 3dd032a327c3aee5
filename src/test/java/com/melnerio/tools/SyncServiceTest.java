/*
 * Binds the sync service as the system would, then calls the shared adapter's onPerformSync
 * against an in-process contacts provider. The Contacts fixture registers under
 * ContactsContract.AUTHORITY, answers phone queries with its numbers and records every insert. The
 * tests can therefore check the rows a sync writes and what MainActivity later reads back through
 * a data row's URI. SyncService.syncAdapter is static, so each test creates and binds a service
 * before calling it.
 */
package com.melnerio.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.accounts.Account;
import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SyncResult;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;

import com.globotel123.ui.R;
import com.melnerio.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    /** Each bound sync service hands the system the binder of one shared sync adapter. */
    @Test
    public void everyServiceInstanceBindsTheOneSharedAdapter() {
        Intent intent = new Intent("android.content.SyncAdapter");
        // Two separately created service instances must return the identical binder object, and
        // assertSame compares them by reference.
        IBinder first = Robolectric.buildService(SyncService.class, intent).create().get().onBind(intent);
        IBinder second = Robolectric.buildService(SyncService.class, intent).create().get().onBind(intent);

        assertNotNull(first);
        assertSame(first, second);
    }

    /** A sync the system starts on the bound adapter runs onPerformSync, which writes its request to the app log. */
    @Test
    public void aContactsSyncIsLogged() {
        Intent intent = new Intent("android.content.SyncAdapter");
        // bind() runs onCreate and onBind, so the static syncAdapter exists before onPerformSync
        // is called on it directly.
        Robolectric.buildService(SyncService.class, intent).create().bind();
        // install() with no numbers gives a provider whose phone query is empty; only the log line
        // is asserted.
        SyncService.syncAdapter.onPerformSync(new Account("ann", "contacts"), new Bundle(), "com.android.contacts",
                Contacts.install().client(), new SyncResult());
        // The one adapter is shared across services, so it logs through the context it was built with.
        String log = SyncService.syncAdapter.getContext().getSharedPreferences("logCat", 0).getString("log", "");
        assertTrue(log.contains("[SyncAdapter] Sync requested for com.android.contacts"));
    }

    /**
     * A sync of the app's account writes, per phone number, a raw contact under the account and its phone
     * row; the VIEW intent on that row opens MainActivity with the number handed to the dial pad.
     */
    @Test
    public void aSyncAddsAPhoneRowPerNumberThatMainActivityOpensWithItsNumber() {
        Intent intent = new Intent("android.content.SyncAdapter");
        Robolectric.buildService(SyncService.class, intent).create().bind();
        // Two numbers should yield four inserts, a raw contact and then its phone row for each,
        // with ids 1 to 4 in insertion order.
        Contacts contacts = Contacts.install("15551230002", "15551230003");
        Account account = new Account("ann", RuntimeEnvironment.getApplication().getString(R.string.account_type));

        SyncService.syncAdapter.onPerformSync(account, new Bundle(), ContactsContract.AUTHORITY, contacts.client(), new SyncResult());

        assertEquals(4, contacts.inserted.size());
        // Even indexes hold raw contacts and odd indexes their phone rows. For i = 0, phone row 2
        // points at raw contact 1 and holds the first number. For i = 2, row 4 points at raw
        // contact 3 and holds the second number.
        for (int i = 0; i < 4; i += 2) {
            ContentValues rawContact = contacts.inserted.get(i);
            ContentValues phone = contacts.inserted.get(i + 1);
            assertEquals(account.name, rawContact.getAsString(RawContacts.ACCOUNT_NAME));
            assertEquals(account.type, rawContact.getAsString(RawContacts.ACCOUNT_TYPE));
            assertEquals(Long.valueOf(i + 1), phone.getAsLong(Data.RAW_CONTACT_ID));
            assertEquals(Phone.CONTENT_ITEM_TYPE, phone.getAsString(Data.MIMETYPE));
            assertEquals(i == 0 ? "15551230002" : "15551230003", phone.getAsString(Phone.NUMBER));
        }

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Id 4 is the second number's phone row, so MainActivity should end up holding that
        // number.
        Uri row = ContentUris.withAppendedId(Data.CONTENT_URI, 4);
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, row)).setup();
        ShadowLooper.idleMainLooper();
        assertEquals("15551230003", MainActivity.contactNumber);
    }

    /**
     * Test fixture: the phone's contacts provider, which Robolectric lacks. It lists the given numbers as
     * phone rows, keeps what is inserted (ids from 1 in order) and answers a data row's own URI with it.
     */
    public static final class Contacts extends ContentProvider {
        final List<String> numbers = new ArrayList<>();
        final List<ContentValues> inserted = new ArrayList<>();

        /**
         * setupContentProvider registers the fixture under the contacts authority, so both the
         * resolver and the adapter's client reach this same instance. The numbers are added after
         * creation and must be in place before a sync queries them.
         */
        static Contacts install(String... numbers) {
            Contacts contacts = Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
            contacts.numbers.addAll(List.of(numbers));
            return contacts;
        }

        ContentProviderClient client() {
            return RuntimeEnvironment.getApplication().getContentResolver()
                    .acquireContentProviderClient(ContactsContract.AUTHORITY);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Any URI under Phone.CONTENT_URI is answered with one NUMBER row per stored number;
            // the projection, selection and sort are ignored.
            if (uri.toString().startsWith(Phone.CONTENT_URI.toString())) {
                MatrixCursor cursor = new MatrixCursor(new String[]{Phone.NUMBER});
                for (String number : numbers) cursor.addRow(new Object[]{number});
                return cursor;
            }
            // Any other URI is treated as a data row's own URI: trailing id n selects the nth
            // insert, so id 4 returns the fourth ContentValues. An id beyond the list throws
            // IndexOutOfBoundsException.
            ContentValues values = inserted.get((int) ContentUris.parseId(uri) - 1);
            // Column names and row values come from the same unchanged map, iterated in the same
            // order, so each value lines up with its key.
            MatrixCursor cursor = new MatrixCursor(values.keySet().toArray(new String[0]));
            cursor.addRow(values.valueSet().stream().map(e -> e.getValue()).toArray());
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Inserts into every table share one list, and the returned id is the list size, so
            // ids run from 1 across raw contacts and data rows alike.
            inserted.add(values);
            return ContentUris.withAppendedId(uri, inserted.size());
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
