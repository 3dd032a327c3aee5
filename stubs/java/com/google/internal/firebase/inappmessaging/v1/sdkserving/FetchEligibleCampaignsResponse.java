// Stand-in for com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
// (firebase-inappmessaging, not served by the registry): the campaigns fetched for this device and
// when that answer expires (0 = no expiry given by the server).
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FetchEligibleCampaignsResponse {
    private final List<CampaignProto$ThickContent> messages;
    private final long expirationEpochTimestampMillis;

    public FetchEligibleCampaignsResponse(List<CampaignProto$ThickContent> messages, long expirationEpochTimestampMillis) {
        this.messages = messages == null
                ? Collections.<CampaignProto$ThickContent>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(messages));
        this.expirationEpochTimestampMillis = expirationEpochTimestampMillis;
    }

    public List<CampaignProto$ThickContent> getMessagesList() {
        return messages;
    }

    public long getExpirationEpochTimestampMillis() {
        return expirationEpochTimestampMillis;
    }
}
