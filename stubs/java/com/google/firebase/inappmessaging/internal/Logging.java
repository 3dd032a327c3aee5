// Stand-in for com.google.firebase.inappmessaging.internal.Logging (firebase-inappmessaging, not served
// by the registry): the in-app messaging log lines, written to the Android log.
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

public final class Logging {
    private static final String TAG = "FIAM.Headless";

    private Logging() {
    }

    public static void logd(String message) {
        Log.d(TAG, message);
    }

    public static void logi(String message) {
        Log.i(TAG, message);
    }

    public static void logw(String message) {
        Log.w(TAG, message);
    }
}
