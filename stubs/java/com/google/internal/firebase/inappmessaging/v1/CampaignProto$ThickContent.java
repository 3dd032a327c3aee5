// Stand-in for com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent
// (firebase-inappmessaging, not served by the registry): one eligible campaign as fetched, with the
// members the app reads (payload kind and name, triggering conditions, test flag).
package com.google.internal.firebase.inappmessaging.v1;

import com.google.firebase.inappmessaging.CommonTypesProto$TriggeringCondition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CampaignProto$ThickContent {
    /** Which payload the campaign carries. */
    public enum PayloadCase {
        VANILLA_PAYLOAD,
        EXPERIMENTAL_PAYLOAD,
        PAYLOAD_NOT_SET
    }

    private final CampaignProto$VanillaCampaignPayload vanillaPayload;
    private final CampaignProto$ExperimentalPayload experimentalPayload;
    private final List<CommonTypesProto$TriggeringCondition> triggeringConditions;
    private final boolean isTestCampaign;

    /** At most one payload is set; a vanilla payload wins when both are given. */
    public CampaignProto$ThickContent(CampaignProto$VanillaCampaignPayload vanillaPayload,
                                      CampaignProto$ExperimentalPayload experimentalPayload,
                                      List<CommonTypesProto$TriggeringCondition> triggeringConditions,
                                      boolean isTestCampaign) {
        this.vanillaPayload = vanillaPayload;
        this.experimentalPayload = vanillaPayload == null ? experimentalPayload : null;
        this.triggeringConditions = triggeringConditions == null
                ? Collections.<CommonTypesProto$TriggeringCondition>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(triggeringConditions));
        this.isTestCampaign = isTestCampaign;
    }

    public PayloadCase getPayloadCase() {
        if (vanillaPayload != null) {
            return PayloadCase.VANILLA_PAYLOAD;
        }
        return experimentalPayload != null ? PayloadCase.EXPERIMENTAL_PAYLOAD : PayloadCase.PAYLOAD_NOT_SET;
    }

    /** The vanilla payload, or an empty one when the campaign carries none. */
    public CampaignProto$VanillaCampaignPayload getVanillaPayload() {
        // A new empty payload on each call, whereas protobuf returns one shared default instance.
        return vanillaPayload != null ? vanillaPayload : new CampaignProto$VanillaCampaignPayload("");
    }

    /** The experimental payload, or an empty one when the campaign carries none. */
    public CampaignProto$ExperimentalPayload getExperimentalPayload() {
        // Likewise a fresh empty payload on each call, not a shared default instance.
        return experimentalPayload != null ? experimentalPayload : new CampaignProto$ExperimentalPayload("");
    }

    public List<CommonTypesProto$TriggeringCondition> getTriggeringConditionsList() {
        return triggeringConditions;
    }

    public boolean getIsTestCampaign() {
        return isTestCampaign;
    }
}
