// Stand-in for com.google.firebase.inappmessaging.CommonTypesProto.Event (firebase-inappmessaging, not
// served by the registry): the analytics event a campaign is triggered by, reduced to its name.
package com.google.firebase.inappmessaging;

public final class CommonTypesProto$Event {
    private final String name;

    public CommonTypesProto$Event(String name) {
        this.name = name == null ? "" : name;
    }

    public String getName() {
        return name;
    }
}
