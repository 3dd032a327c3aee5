/*
 * The library drives the call through two callbacks. onCallState reports each state to the UI
 * thread and clears the static current-call slot on disconnect. onCallMediaState and setMute both
 * rebuild the audio links through connectAudio, which reads the shared muted flag and SipService's
 * static endpoint.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.melnerio.ui.MainActivity;

import org.pjsip.pjsua2.Account;
import org.pjsip.pjsua2.AudDevManager;
import org.pjsip.pjsua2.AudioMedia;
import org.pjsip.pjsua2.Call;
import org.pjsip.pjsua2.CallInfo;
import org.pjsip.pjsua2.CallMediaInfo;
import org.pjsip.pjsua2.CallMediaInfoVector;
import org.pjsip.pjsua2.OnCallMediaStateParam;
import org.pjsip.pjsua2.OnCallStateParam;
import org.pjsip.pjsua2.pjmedia_type;
import org.pjsip.pjsua2.pjsip_inv_state;
import org.pjsip.pjsua2.pjsua_call_media_status;

/**
 * The app's pjsua2 call, in MainActivity.sipCallback while it is up (MainActivity names it
 * core.SipCallback). Each state change goes to MainActivity's handler as message 2 with the call's
 * CallInfo, which MainActivity hands to the in-call screen; a disconnected call stops being the
 * current one, so a new call can start. Active audio is connected to the sound device: to the
 * speaker always, from the microphone unless the call is muted.
 */
public class SipCallback extends Call {
    /**
     * Read by connectAudio on every media change, so a mute set before media becomes active still
     * applies once it does.
     */
    public boolean muted;

    public SipCallback(Account account, int callId) {
        super(account, callId);
    }

    @Override
    public void onCallState(OnCallStateParam prm) {
        CallInfo info;
        // If the info can't be read, the state change is dropped entirely: nothing is posted and
        // the current-call slot is left as it is.
        try {
            info = getInfo();
        } catch (Exception e) {
            Log.e("SipCallback", "getInfo(): " + e);
            return;
        }
        Handler handler = MainActivity.Companion.getUiHandler();
        // With no handler the state isn't posted, but the disconnect check below still runs.
        if (handler != null) {
            Message.obtain(handler, 2, info).sendToTarget();
        }
        // The identity check keeps a late disconnect of an older call from clearing a newer call
        // that already holds the slot.
        if (info.getState() == pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED && MainActivity.sipCallback == this) {
            MainActivity.sipCallback = null;
        }
    }

    @Override
    public void onCallMediaState(OnCallMediaStateParam prm) {
        connectAudio();
    }

    /** Muting stops the microphone transmitting to the call's audio; unmuting starts it again. */
    public void setMute(boolean mute) {
        muted = mute;
        connectAudio();
    }

    private void connectAudio() {
        // Without an endpoint nothing is connected, but setMute has already recorded the flag for
        // the next media change.
        if (SipService.endpoint == null) return;
        try {
            AudDevManager devices = SipService.endpoint.audDevManager();
            CallMediaInfoVector media = getInfo().getMedia();
            for (int i = 0; i < media.size(); i++) {
                CallMediaInfo info = media.get(i);
                if (info.getType() != pjmedia_type.PJMEDIA_TYPE_AUDIO || info.getStatus() != pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE) {
                    continue;
                }
                AudioMedia audio = getAudioMedia(i);
                audio.startTransmit(devices.getPlaybackDevMedia());
                if (muted) {
                    devices.getCaptureDevMedia().stopTransmit(audio);
                } else {
                    devices.getCaptureDevMedia().startTransmit(audio);
                }
            }
        } catch (Exception e) {
            Log.e("SipCallback", "audio: " + e);
        }
    }
}
