/*
 * Mirrors the phone's numbers into the sync account in one batch: onPerformSync queues a delete of
 * the account's raw contacts, then a raw-contact insert and a phone-row insert per number read,
 * and applies them with a single applyBatch. Every write goes through asSyncAdapter, and a failed
 * batch is logged and counted rather than thrown.
 */
package app.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.SyncResult;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;

import java.util.ArrayList;

import logging.WriteLog;

/**
 * The contacts sync adapter that SyncService hands to the system. For each phone number in the
 * phone's contacts it writes, under the app's account, a raw contact holding one phone data row
 * (mimetype vnd.android.cursor.item/phone_v2, the number in Phone.NUMBER): the row whose VIEW
 * intent MainActivity handles by reading Phone.NUMBER. Each sync first drops the account's earlier
 * raw contacts and leaves them out of its reading, so the rows are written afresh, once.
 */
public final class SyncAdapter extends AbstractThreadedSyncAdapter {

    public SyncAdapter(Context context) {
        // autoInitialize true lets the framework mark the account syncable without a separate
        // initialization sync.
        super(context, true);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider,
                              SyncResult syncResult) {
        WriteLog.log(getContext(), SyncAdapter.class, "Sync requested for " + authority);
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        // Queued first, so within the batch the old rows are gone before the new ones are
        // inserted.
        ops.add(ContentProviderOperation.newDelete(asSyncAdapter(RawContacts.CONTENT_URI))
                .withSelection(RawContacts.ACCOUNT_NAME + "=? AND " + RawContacts.ACCOUNT_TYPE + "=?",
                        new String[]{account.name, account.type})
                .build());
        // IS NOT, unlike !=, is true for a null account type, so contacts with no account are read
        // too; the cursor closes when the try ends.
        try (Cursor cursor = provider.query(Phone.CONTENT_URI, new String[]{Phone.NUMBER},
                RawContacts.ACCOUNT_TYPE + " IS NOT ?", new String[]{account.type}, null)) {
            // A null or empty cursor queues no inserts, and the batch still runs its delete.
            while (cursor != null && cursor.moveToNext()) {
                // The index the raw-contact insert will have in ops, for the data row's back
                // reference: with the delete at 0, the first number's raw contact is 1 (its phone
                // row 2), the second's is 3.
                int rawContact = ops.size();
                // A yield point per contact keeps a long batch under the provider's limit.
                ops.add(ContentProviderOperation.newInsert(asSyncAdapter(RawContacts.CONTENT_URI))
                        .withValue(RawContacts.ACCOUNT_NAME, account.name)
                        .withValue(RawContacts.ACCOUNT_TYPE, account.type)
                        .withYieldAllowed(true)
                        .build());
                ops.add(ContentProviderOperation.newInsert(asSyncAdapter(Data.CONTENT_URI))
                        .withValueBackReference(Data.RAW_CONTACT_ID, rawContact)
                        .withValue(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                        .withValue(Phone.NUMBER, cursor.getString(0))
                        .build());
            }
            provider.applyBatch(ops);
        } catch (RemoteException | OperationApplicationException e) {
            WriteLog.log(getContext(), SyncAdapter.class, "Sync failed: " + e);
            // numIoExceptions counts as a soft error, which lets the sync manager retry later.
            syncResult.stats.numIoExceptions++;
        }
    }

    /** Marks a write as the sync adapter's own, so the provider deletes rows outright and marks none dirty. */
    private static Uri asSyncAdapter(Uri uri) {
        return uri.buildUpon().appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build();
    }
}
