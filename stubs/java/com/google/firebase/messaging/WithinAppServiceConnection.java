// Stand-in for com.google.firebase.messaging.WithinAppServiceConnection (firebase-messaging, not served
// by the registry): only its BindRequest, a pending intent delivery whose task completes on finish().
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class WithinAppServiceConnection {
    private WithinAppServiceConnection() {
    }

    public static final class BindRequest {
        public final Intent intent;
        private final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();

        public BindRequest(Intent intent) {
            this.intent = intent;
        }

        /** Marks the delivery done; later calls do nothing. */
        public void finish() {
            completion.trySetResult(null);
        }
    }
}
