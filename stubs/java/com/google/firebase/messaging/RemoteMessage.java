// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging, not served by the
// registry): the data of one push message, read from the delivering intent's extras.
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getMessageId() {
        return bundle.getString("google.message_id");
    }

    /** Every string extra that is not a "google."/"gcm." key or "from", as the real message does. */
    public Map<String, String> getData() {
        if (data == null) {
            ArrayMap<String, String> map = new ArrayMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // The real getData also leaves out "message_type" and "collapse_key"; this stub
                // keeps them.
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")) {
                    map.put(key, (String) value);
                }
            }
            data = map;
        }
        return data;
    }
}
