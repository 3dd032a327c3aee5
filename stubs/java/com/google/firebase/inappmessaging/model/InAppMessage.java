// Stand-in for com.google.firebase.inappmessaging.model.InAppMessage (firebase-inappmessaging, not
// served by the registry): the message handed to a display; the app reads none of its members.
package com.google.firebase.inappmessaging.model;

public abstract class InAppMessage {
}
