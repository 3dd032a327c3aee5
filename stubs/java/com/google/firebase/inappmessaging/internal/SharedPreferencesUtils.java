// Stand-in for com.google.firebase.inappmessaging.internal.SharedPreferencesUtils
// (firebase-inappmessaging, not served by the registry): boolean flags of in-app messaging kept in the
// app's shared preferences.
package com.google.firebase.inappmessaging.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {
    private static final String PREFERENCES = "com.google.firebase.inappmessaging";

    private final Context context;

    public SharedPreferencesUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public boolean getBooleanPreference(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public void setBooleanPreference(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }
}
