package com.melnerio.tools;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    /** Each bound sync service hands the system the binder of one shared sync adapter. */
    @Test
    public void everyServiceInstanceBindsTheOneSharedAdapter() {
        Intent intent = new Intent("android.content.SyncAdapter");
        IBinder first = Robolectric.buildService(SyncService.class, intent).create().get().onBind(intent);
        IBinder second = Robolectric.buildService(SyncService.class, intent).create().get().onBind(intent);

        assertNotNull(first);
        assertSame(first, second);
    }

    /** A sync the system starts on the bound adapter runs onPerformSync, which writes its request to the app log. */
    @Test
    public void aContactsSyncIsLogged() {
        Intent intent = new Intent("android.content.SyncAdapter");
        Robolectric.buildService(SyncService.class, intent).create().bind();
        SyncService.syncAdapter.onPerformSync(new Account("ann", "contacts"), new Bundle(), "com.android.contacts", null, new SyncResult());
        // The one adapter is shared across services, so it logs through the context it was built with.
        String log = SyncService.syncAdapter.getContext().getSharedPreferences("logCat", 0).getString("log", "");
        assertTrue(log.contains("[SyncAdapter] Sync requested for com.android.contacts"));
    }
}
