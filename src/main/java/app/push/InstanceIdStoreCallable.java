/*
 * Builds a PushSubscriber around the process-wide token store, creating that store only when no
 * live one is reachable. The class lock on InstanceIdStore makes concurrent calls agree on one
 * store, and the store is initialized before it is published, so no caller receives one whose
 * queue is still null.
 */
package app.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import app.billing.InAppPurchaseBinding;
import app.device.DeviceRegistrar;

public final class InstanceIdStoreCallable implements Callable {
    public final Context context;
    public final ScheduledExecutorService scheduler;
    public final FirebaseMessaging messaging;
    public final DeviceRegistrar registrar;
    public final InAppPurchaseBinding clock;

    public InstanceIdStoreCallable(Context context, DeviceRegistrar registrar, InAppPurchaseBinding clock, FirebaseMessaging messaging, ScheduledThreadPoolExecutor scheduler) {
        this.context = context;
        this.scheduler = scheduler;
        this.messaging = messaging;
        this.registrar = registrar;
        this.clock = clock;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledExecutorService scheduler = this.scheduler;
        FirebaseMessaging messaging = this.messaging;
        DeviceRegistrar registrar = this.registrar;
        InAppPurchaseBinding clock = this.clock;
        InstanceIdStore store;
        // The store is shared while it is still reachable
        synchronized (InstanceIdStore.class) {
            Reference instance = InstanceIdStore.instance;
            store = instance != null ? (InstanceIdStore) instance.get() : null;
            if (store == null) {
                // Mode 0 is Context.MODE_PRIVATE; a store rebuilt after the old one was collected
                // reads the same preferences file, so earlier tokens persist.
                store = new InstanceIdStore(context.getSharedPreferences("com.google.android.gms.appid", 0), scheduler);
                store.initialize();
                InstanceIdStore.instance = new WeakReference(store);
            }
        }
        // Built outside the lock; each call returns a new subscriber even when the store is
        // shared.
        return new PushSubscriber(messaging, registrar, store, clock, context, scheduler);
    }
}
