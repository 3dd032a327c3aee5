// Stand-in for pjsua2's CallInfo: a snapshot of a call's state and media.
package org.pjsip.pjsua2;

public class CallInfo {
    private final pjsip_inv_state state;
    private final CallMediaInfoVector media;

    CallInfo(pjsip_inv_state state, CallMediaInfoVector media) {
        this.state = state;
        this.media = media;
    }

    public pjsip_inv_state getState() {
        return state;
    }

    public CallMediaInfoVector getMedia() {
        return media;
    }
}
