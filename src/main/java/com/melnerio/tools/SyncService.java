/*
 * Bound service that exposes one SyncAdapter, built from the application context and kept in a
 * static field shared by every instance of the service.
 */
package com.melnerio.tools;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.sync.SyncAdapter;

import app.util.KotlinIntrinsics;

public final class SyncService extends Service {
    public static SyncAdapter syncAdapter;
    public static final Object syncAdapterLock = new Object();

    @Override
    public final IBinder onBind(Intent intent) {
        KotlinIntrinsics.checkParameter(intent, "intent");
        SyncAdapter adapter = syncAdapter;
        // onBind relies on onCreate having already set the adapter; a null adapter fails this
        // check.
        KotlinIntrinsics.checkNotNull(adapter);
        return adapter.getSyncAdapterBinder();
    }

    @Override
    public final void onCreate() {
        // Under the lock, concurrent onCreate calls build the adapter at most once, and later
        // instances reuse it.
        Object obj = syncAdapterLock;
        synchronized (obj) {
            if (syncAdapter == null) {
                syncAdapter = new SyncAdapter(getApplicationContext());
            }
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart delivers a null intent, which is allowed here.
        return START_STICKY;
    }
}
