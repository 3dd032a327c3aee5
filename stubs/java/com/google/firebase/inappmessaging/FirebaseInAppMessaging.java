// Stand-in for com.google.firebase.inappmessaging.FirebaseInAppMessaging (firebase-inappmessaging, not
// served by the registry): the registered display (null until one is set) and the factory of the
// callbacks handed to it.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.internal.DisplayCallbacksFactory;

public class FirebaseInAppMessaging {
    public FirebaseInAppMessagingDisplay fiamDisplay;
    public final DisplayCallbacksFactory displayCallbacksFactory;

    public FirebaseInAppMessaging(DisplayCallbacksFactory displayCallbacksFactory) {
        this.displayCallbacksFactory = displayCallbacksFactory;
    }
}
