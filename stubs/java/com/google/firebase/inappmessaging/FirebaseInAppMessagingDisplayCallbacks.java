// Stand-in for com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
// (firebase-inappmessaging, not served by the registry): what a display reports back; the app calls
// none of its methods, it only hands an instance to the display.
package com.google.firebase.inappmessaging;

/**
 * The real interface declares impressionDetected, messageClicked, messageDismissed and
 * displayErrorEncountered; this stub declares none.
 */
public interface FirebaseInAppMessagingDisplayCallbacks {
}
