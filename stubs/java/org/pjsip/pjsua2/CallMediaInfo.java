// Stand-in for pjsua2's CallMediaInfo: one media stream of a call (always audio here) and its status.
package org.pjsip.pjsua2;

public class CallMediaInfo {
    private final pjsua_call_media_status status;

    CallMediaInfo(pjsua_call_media_status status) {
        this.status = status;
    }

    public pjmedia_type getType() {
        return pjmedia_type.PJMEDIA_TYPE_AUDIO;
    }

    public pjsua_call_media_status getStatus() {
        return status;
    }
}
