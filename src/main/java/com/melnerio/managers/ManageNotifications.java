/*
 * Reads the stored push notification token from the settings preferences, falling back to an older
 * stored token when the current one is empty. If asked, it reports a still-missing token to
 * Crashlytics.
 */
package com.melnerio.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.core.AppSessionHelper;

import logging.WriteLog;

import kotlinsupport.KotlinIntrinsics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ManageNotifications {
    public final AppSessionHelper location;

    static {
        new Companion(0);
    }

    public ManageNotifications(WriteLog logger, AppSessionHelper appSessionHelper) {
        this.location = appSessionHelper;
    }

    public final String getNotificationToken(Context context, boolean z) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("settings", 0);
        String fcm_token = sharedPreferences.getString("notification_token", "");
        // A null or empty current token switches to old_notification_token: "" with an old value
        // of "abc" returns "abc".
        if (TextUtils.isEmpty(fcm_token != null ? fcm_token : "")) {
            fcm_token = sharedPreferences.getString("old_notification_token", "");
        }
        // When z is true and the result is still the empty string, a Crashlytics exception records
        // GPS availability and null is returned instead of "".
        if (z && KotlinIntrinsics.areEqual(fcm_token, "")) {
            boolean isGPSAvailable = AppSessionHelper.isGpsAvailable(context);
            FirebaseCrashlytics.getInstance().recordException(new Exception("Notification token is null. GPS is available: " + isGPSAvailable));
            return null;
        }
        return fcm_token;
    }

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {
        }
    }
}
