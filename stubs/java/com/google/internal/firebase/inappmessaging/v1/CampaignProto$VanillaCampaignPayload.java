// Stand-in for com.google.internal.firebase.inappmessaging.v1.CampaignProto.VanillaCampaignPayload
// (firebase-inappmessaging, not served by the registry): a plain campaign, reduced to its name.
package com.google.internal.firebase.inappmessaging.v1;

public final class CampaignProto$VanillaCampaignPayload {
    private final String campaignName;

    public CampaignProto$VanillaCampaignPayload(String campaignName) {
        // Null becomes empty here; protobuf setters throw on null.
        this.campaignName = campaignName == null ? "" : campaignName;
    }

    public String getCampaignName() {
        return campaignName;
    }
}
