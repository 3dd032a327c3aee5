// Stand-in for com.google.internal.firebase.inappmessaging.v1.CampaignProto.ExperimentalPayload
// (firebase-inappmessaging, not served by the registry): an experiment campaign, reduced to its name.
package com.google.internal.firebase.inappmessaging.v1;

public final class CampaignProto$ExperimentalPayload {
    private final String campaignName;

    public CampaignProto$ExperimentalPayload(String campaignName) {
        // Null becomes empty here; protobuf setters throw on null.
        this.campaignName = campaignName == null ? "" : campaignName;
    }

    public String getCampaignName() {
        return campaignName;
    }
}
