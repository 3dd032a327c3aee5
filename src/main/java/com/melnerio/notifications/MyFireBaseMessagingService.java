/*
 * Receives Firebase Cloud Messaging callbacks and passes them to an ApiCallsRef taken from the
 * Hilt component. onCreate runs injectAndCreate, which pulls apiCalls and writeLog from the
 * application component before the base service starts. Both message callbacks therefore rely on
 * onCreate having run first. generatedComponent lazily builds one ServiceComponentManager per
 * service instance under a lock. Messages with a data payload, and every new registration token,
 * go to apiCalls.
 */
package com.melnerio.notifications;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.melnerio.retrofit.ApiCallsRef;

import dagger.hilt.internal.GeneratedComponentManager;

import app.core.AppComponent;
import graph.ServiceComponent;

import injectors.MessagingServiceInjector;

import logging.WriteLog;

import com.google.firebase.messaging.RemoteMessage;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import java.util.Map;

public final class MyFireBaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {

    /**
     * Volatile so that the unlocked first null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile ServiceComponentManager componentHolder;
    public ApiCallsRef apiCalls;
    public WriteLog writeLog;
    public final Object componentHolderLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (componentHolder == null) {
            synchronized (componentHolderLock) {
                if (componentHolder == null) {
                    componentHolder = new ServiceComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Map data = remoteMessage.getData();
        // Messages with an empty data map, such as notification-only messages, are dropped without
        // reaching apiCalls.
        if (data.isEmpty()) {
            return;
        }
        apiCalls.parseNotification(remoteMessage, this);
    }

    @Override
    public final void onNewToken(String token) {
        // Needs injectAndCreate to have run, because apiCalls stays null until then.
        apiCalls.refreshNotificationToken(this, token);
        WriteLog.log(this, MyFireBaseMessagingService.class, "OnNewToken called with context " + this);
    }

    // Pulls the dependencies from the component once, then continues the normal service start.
    public final void injectAndCreate() {
        // The flag limits injection to once per instance, while super.onCreate still runs on every
        // call.
        if (!injected) {
            injected = true;
            AppComponent appComponent = ((ServiceComponent) (MessagingServiceInjector) generatedComponent()).appComponent;
            apiCalls = (ApiCallsRef) appComponent.apiCallsRefProvider.get();
            writeLog = appComponent.writeLog();
        }
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        injectAndCreate();
    }
}
