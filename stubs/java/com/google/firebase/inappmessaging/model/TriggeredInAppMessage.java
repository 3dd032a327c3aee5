// Stand-in for com.google.firebase.inappmessaging.model.TriggeredInAppMessage (firebase-inappmessaging,
// not served by the registry): a message together with the event that triggered it.
package com.google.firebase.inappmessaging.model;

public final class TriggeredInAppMessage {
    private final InAppMessage inAppMessage;
    private final String triggeringEvent;

    public TriggeredInAppMessage(InAppMessage inAppMessage, String triggeringEvent) {
        this.inAppMessage = inAppMessage;
        this.triggeringEvent = triggeringEvent;
    }

    public InAppMessage getInAppMessage() {
        return inAppMessage;
    }

    public String getTriggeringEvent() {
        return triggeringEvent;
    }
}
