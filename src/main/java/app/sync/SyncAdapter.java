package app.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

import logging.WriteLog;

/**
 * The contacts sync adapter that SyncService hands to the system. The app's account type can't be
 * added (ContactsAuthenticator refuses addAccount), so a sync has no rows of its own to write; it
 * is only logged.
 */
public final class SyncAdapter extends AbstractThreadedSyncAdapter {

    public SyncAdapter(Context context) {
        super(context, true);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider,
                              SyncResult syncResult) {
        WriteLog.log(getContext(), SyncAdapter.class, "Sync requested for " + authority);
    }
}
