// Stand-in for com.google.firebase.inappmessaging.CommonTypesProto.TriggeringCondition
// (firebase-inappmessaging, not served by the registry): one condition that shows a campaign, here
// only the analytics-event kind that the app reads.
package com.google.firebase.inappmessaging;

public final class CommonTypesProto$TriggeringCondition {
    private final CommonTypesProto$Event event;

    public CommonTypesProto$TriggeringCondition(CommonTypesProto$Event event) {
        this.event = event == null ? new CommonTypesProto$Event("") : event;
    }

    /** The triggering event; a condition without one answers an event with an empty name. */
    public CommonTypesProto$Event getEvent() {
        return event;
    }
}
