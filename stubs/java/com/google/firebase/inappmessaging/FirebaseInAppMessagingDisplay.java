// Stand-in for com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
// (firebase-inappmessaging, not served by the registry): the registered UI that shows a triggered
// in-app message.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.InAppMessage;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(InAppMessage message, FirebaseInAppMessagingDisplayCallbacks callbacks);
}
