/*
 * Reports a dismissed notification back through ApiCallsRef when this receiver gets a broadcast.
 * On the first broadcast, inject fetches apiCalls from the Hilt application component under a
 * lock, and later broadcasts reuse it. onReceive then rebuilds the notification data from the
 * intent extras, marks its action as closed and logs that event.
 */
package com.melnerio.notifications;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melnerio.model.NotificationData;
import com.melnerio.retrofit.ApiCallsRef;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.Contexts;

import app.core.AppComponent;

import injectors.DismissedReceiverInjector;

public final class NotificationDismissedReceiver extends BroadcastReceiver {
    public ApiCallsRef apiCalls;
    /**
     * Volatile and written only after apiCalls is assigned, so a thread that reads true also sees
     * the assigned apiCalls.
     */
    public volatile boolean injected = false;
    public final Object injectedLock = new Object();

    // Fetches apiCalls from the application's component the first time a broadcast arrives.
    public final void inject(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    Application application = Contexts.getApplication(context.getApplicationContext());
                    // Fails fast with IllegalArgumentException when the application class does not
                    // expose a Hilt component.
                    if (!(application instanceof GeneratedComponentManager)) {
                        throw new IllegalArgumentException(String.format("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s",
                                application.getClass()));
                    }
                    apiCalls = (ApiCallsRef) ((AppComponent) (DismissedReceiverInjector) ((GeneratedComponentManager) application).generatedComponent()).apiCallsRefProvider.get();
                    injected = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        inject(context, intent);
        // Broadcasts without extras are ignored, because there is no notification data to read
        // from them.
        if (intent.getExtras() != null) {
            NotificationData notificationData = apiCalls.getNotificationData(context, intent);
            notificationData.actionId = "closed";
            apiCalls.logNotificationEvent(notificationData, context);
        }
    }
}
