// Stand-in for com.google.firebase.inappmessaging.internal.DisplayCallbacksFactory
// (firebase-inappmessaging, not served by the registry): makes the callbacks object handed to the
// display together with a message; nothing is reported back in this stand-in.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;

public class DisplayCallbacksFactory {
    public FirebaseInAppMessagingDisplayCallbacks generateDisplayCallback(InAppMessage message, String triggeringEvent) {
        return new FirebaseInAppMessagingDisplayCallbacks() {
            @Override
            public String toString() {
                return "DisplayCallbacks[" + triggeringEvent + "]";
            }
        };
    }
}
