// Stand-in for com.google.firebase.messaging.WakeLockHolder (firebase-messaging, not served by the
// registry): completing a wakeful intent clears its wakeful marker. No wake lock is taken in this
// stand-in (nothing here starts a wakeful delivery), so there is none to release.
package com.google.firebase.messaging;

import android.content.Intent;

public final class WakeLockHolder {
    private static final String EXTRA_WAKEFUL_INTENT = "com.google.firebase.iid.WakeLockHolder.wakefulintent";

    private WakeLockHolder() {
    }

    public static void completeWakefulIntent(Intent intent) {
        if (intent != null) {
            intent.removeExtra(EXTRA_WAKEFUL_INTENT);
        }
    }
}
