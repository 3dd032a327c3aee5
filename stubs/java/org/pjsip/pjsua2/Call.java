// Stand-in for pjsua2's Call (the native SIP library, which no registry serves). No networking: on
// makeCall the call goes CALLING, then CONFIRMED with its audio active, reporting each step to
// onCallState and the media to onCallMediaState; hangup ends it (DISCONNECTED); setHold holds the
// audio and reinvite with the UNHOLD flag resumes it; DTMF digits are kept. No RTP flows, so the
// stream statistics stay at zero.
package org.pjsip.pjsua2;

public class Call {
    private static int nextId;

    private final Account account;
    private int id;
    private pjsip_inv_state state = pjsip_inv_state.PJSIP_INV_STATE_NULL;
    private pjsua_call_media_status mediaStatus = pjsua_call_media_status.PJSUA_CALL_MEDIA_NONE;
    private final StringBuilder dtmfDigits = new StringBuilder();
    private final AudioMedia audioMedia = new AudioMedia();

    public Call(Account acc, int callId) {
        account = acc;
        id = callId;
    }

    public CallInfo getInfo() throws Exception {
        CallMediaInfoVector media = new CallMediaInfoVector();
        if (state != pjsip_inv_state.PJSIP_INV_STATE_NULL) media.add(new CallMediaInfo(mediaStatus));
        return new CallInfo(state, media);
    }

    public void makeCall(String dstUri, CallOpParam prm) throws Exception {
        if (account == null || !account.isCreated()) throw new Exception("makeCall(): account not created");
        if (state != pjsip_inv_state.PJSIP_INV_STATE_NULL) throw new Exception("makeCall(): call already made");
        // Only the scheme is checked, so any string that starts with sip: or sips: passes; pjsua2
        // parses the whole URI and throws when it cannot.
        if (dstUri == null || !(dstUri.startsWith("sip:") || dstUri.startsWith("sips:"))) throw new Exception("makeCall(): invalid URI " + dstUri);
        id = nextId++;
        state = pjsip_inv_state.PJSIP_INV_STATE_CALLING;
        // Both state changes and the media callback run here, on the caller's thread, before
        // makeCall returns; in pjsua2 they arrive later from the library as the far end answers.
        onCallState(new OnCallStateParam());
        state = pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED;
        mediaStatus = pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE;
        onCallState(new OnCallStateParam());
        onCallMediaState(new OnCallMediaStateParam());
    }

    public void hangup(CallOpParam prm) throws Exception {
        if (state == pjsip_inv_state.PJSIP_INV_STATE_NULL || state == pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED) throw new Exception("hangup(): no active call");
        mediaStatus = pjsua_call_media_status.PJSUA_CALL_MEDIA_NONE;
        audioMedia.disconnect();
        state = pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED;
        onCallState(new OnCallStateParam());
    }

    public void setHold(CallOpParam prm) throws Exception {
        requireConfirmed("setHold()");
        mediaStatus = pjsua_call_media_status.PJSUA_CALL_MEDIA_LOCAL_HOLD;
        onCallMediaState(new OnCallMediaStateParam());
    }

    public void reinvite(CallOpParam prm) throws Exception {
        requireConfirmed("reinvite()");
        if ((prm.getOpt().getFlag() & pjsua_call_flag.PJSUA_CALL_UNHOLD.swigValue()) != 0) {
            mediaStatus = pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE;
        }
        onCallMediaState(new OnCallMediaStateParam());
    }

    public void dialDtmf(String digits) throws Exception {
        requireConfirmed("dialDtmf()");
        dtmfDigits.append(digits);
    }

    public AudioMedia getAudioMedia(int medIdx) throws Exception {
        if (medIdx != 0 || mediaStatus == pjsua_call_media_status.PJSUA_CALL_MEDIA_NONE) throw new Exception("getAudioMedia(): no audio media " + medIdx);
        return audioMedia;
    }

    public StreamStat getStreamStat(long medIdx) throws Exception {
        if (medIdx != 0 || mediaStatus == pjsua_call_media_status.PJSUA_CALL_MEDIA_NONE) throw new Exception("getStreamStat(): no media " + medIdx);
        return new StreamStat();
    }

    private void requireConfirmed(String what) throws Exception {
        if (state != pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED) throw new Exception(what + ": call not confirmed");
    }

    public void onCallState(OnCallStateParam prm) {
    }

    public void onCallMediaState(OnCallMediaStateParam prm) {
    }
}
