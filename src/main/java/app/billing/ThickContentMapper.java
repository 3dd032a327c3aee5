/*
 * Maps any input to the campaign content fixed at construction, acting as a constant function.
 */
package app.billing;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

/** Maps any input to the stored campaign content. */
public final class ThickContentMapper implements kf.c_2 {
    public final int kind;
    public final CampaignProto$ThickContent content;

    public ThickContentMapper(CampaignProto$ThickContent content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * The switch has only a default branch, so kind never changes the result; every input, null
     * included, returns the same stored reference.
     */
    @Override
    public Object apply(Object obj) {
        CampaignProto$ThickContent thickContent;
        switch (this.kind) {
            default:
                thickContent = this.content;
                break;
        }
        return thickContent;
    }
}
