/*
 * Runs one of six unrelated deferred jobs against a target object, chosen by the kind number fixed
 * at construction. Kind 0 persists a preference queue, 1 ends a stalled intent request, 2 releases
 * a tone generator, 3 samples call packet loss to drive an in-call quality indicator, 4 advances a
 * start-up pager, 5 closes a session connection, and every other value posts a follow-up session
 * task. The target is cast inside each branch, so a kind paired with the wrong target type fails
 * with ClassCastException only when run executes, not when the task is built.
 */
package app.push;

import android.content.SharedPreferences;
import android.media.ToneGenerator;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;
import androidx.lifecycle.MutableLiveData;

import com.melnerio.ui.InCallScreen;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.StartUp;

import app.ui.ActivityTag;
import app.ui.DialPadFragment;
import app.ui.ThreadRegistry;

import java.util.ArrayDeque;

import kotlin.jvm.internal.Intrinsics;

import org.pjsip.pjsua2.Call;
import org.pjsip.pjsua2.CallMediaInfo;
import org.pjsip.pjsua2.CallMediaInfoVector;
import org.pjsip.pjsua2.StreamStat;
import org.pjsip.pjsua2.pjmedia_type;
import org.pjsip.pjsua2.pjsua_call_media_status;

import app.common.SessionState;
import logging.WriteLog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.session.SessionCallback;
import app.session.SessionConnection;
import app.session.SessionHandler;
import app.session.SessionManager;
import app.session.SessionTask;
import app.storage.PreferenceQueue;

public final class AutoAdvanceTask implements Runnable {
    /**
     * Selects the switch branch in run; values outside 0 to 5 take the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on; its required type is fixed by kind.
     */
    public final Object target;

    public AutoAdvanceTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PreferenceQueue queue = (PreferenceQueue) target;
                // Locking the deque keeps other holders of the same lock from changing it
                // mid-iteration, and commit writes synchronously while the lock is still held, so
                // the stored string reflects one consistent snapshot.
                synchronized (((ArrayDeque) queue.items)) {
                    // Each queued item is written followed by the separator
                    StringBuilder builder = new StringBuilder();
                    for (String item : (ArrayDeque<String>) queue.items) {
                        builder.append(item);
                        // The separator also follows the last item, so items a and b with
                        // separator s become "asbs"; an empty queue stores the empty string.
                        builder.append((String) queue.separator);
                    }
                    ((SharedPreferences) queue.prefs).edit().putString((String) queue.key, builder.toString()).commit();
                }
                break;
            case 1:
                IntentBindRequest request = (IntentBindRequest) target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                // Completing the request with a null result releases whatever waits on it even
                // though the intent was not finished.
                request.completion.trySetResult(null);
                break;
            case 2:
                ToneGenerator toneGenerator = (ToneGenerator) target;
                int initial = DialPadFragment.initialValue;
                Intrinsics.checkNotNullParameter(toneGenerator, "$mToneGenerator");
                // Frees the generator's native resources; it must not be used after this runs.
                toneGenerator.release();
                break;
            case 3:
                InCallScreen inCallScreen = (InCallScreen) target;
                ActivityTag inCallTag = InCallScreen.Companion;
                Intrinsics.checkNotNullParameter(inCallScreen, "this$0");
                Intrinsics.checkNotNull(MainActivity.sipService);
                // Sampling happens only on a thread the registry recognizes; on any other thread
                // the task does nothing.
                if (ThreadRegistry.isKnownThread(Thread.currentThread().getName())) {
                    try {
                        Call call = MainActivity.sipCallback;
                        if (call != null) {
                            CallMediaInfoVector media = call.getInfo().getMedia();
                            long size = media.size();
                            int audioIndex = -1;
                            // The last active audio stream is the one measured
                            for (long index = 0; index < size; index++) {
                                int mediaIndex = (int) index;
                                CallMediaInfo callMediaInfo = media.get(mediaIndex);
                                if (Intrinsics.areEqual(callMediaInfo.getType(), pjmedia_type.PJMEDIA_TYPE_AUDIO) && Intrinsics.areEqual(callMediaInfo.getStatus(), pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE)) {
                                    // Later matches overwrite earlier ones; -1 remains when no
                                    // audio stream is active, and then no statistics are read.
                                    audioIndex = mediaIndex;
                                }
                            }
                            if (audioIndex != -1) {
                                Call activeCall = MainActivity.sipCallback;
                                Intrinsics.checkNotNull(activeCall);
                                StreamStat streamStat = activeCall.getStreamStat(audioIndex);
                                long loss = streamStat.getRtcp().getRxStat().getLoss();
                                inCallScreen.rxPackets = streamStat.getRtcp().getRxStat().getPkt();
                                inCallScreen.txPackets = streamStat.getRtcp().getTxStat().getPkt();
                                long rxPackets = inCallScreen.rxPackets;
                                long received = rxPackets - inCallScreen.lastRxPackets;
                                // Zero or negative means no new packets arrived, so the sample
                                // counts as good and division by zero is avoided.
                                if (received > 0) {
                                    // Loss percentage over the packets received since the last sample
                                    long lostScaled = (loss - inCallScreen.lastLoss) * 100;
                                    // Example: loss rising from 10 to 30 while received packets
                                    // grow from 100 to 200 gives 2000 / 100 = 20 percent, which
                                    // exceeds 15 and counts as a bad sample.
                                    long lossPercent = lostScaled / received;
                                    if (lossPercent <= 15) {
                                        ((MutableLiveData) inCallScreen.getViewModel().getCallerNameLive()).postValue(0L);
                                        inCallScreen.averageQuality = 0L;
                                        inCallScreen.sampleCount = 0;
                                    } else {
                                        int samples = inCallScreen.sampleCount;
                                        // Running mean with integer division: two earlier samples
                                        // averaging 20 and a new value of 26 give (20 * 2 + 26) /
                                        // 3 = 22.
                                        inCallScreen.averageQuality = ((inCallScreen.averageQuality * samples) + lossPercent) / (samples + 1);
                                        inCallScreen.sampleCount = samples + 1;
                                    }
                                } else {
                                    ((MutableLiveData) inCallScreen.getViewModel().getCallerNameLive()).postValue(0L);
                                    inCallScreen.averageQuality = 0L;
                                    inCallScreen.sampleCount = 0;
                                }
                                // After more than four bad samples the averaged value is shown
                                if (inCallScreen.sampleCount > 4) {
                                    inCallScreen.updateQualityIndicator();
                                    long average = inCallScreen.averageQuality;
                                    WriteLog.log(inCallScreen, InCallScreen.class, "CallQuality: Updating screen quality indicator to avg quality of " + average);
                                    ((MutableLiveData) inCallScreen.getViewModel().getCallerNameLive()).postValue(inCallScreen.averageQuality);
                                    // Resetting after posting makes each reported value cover a
                                    // fresh run of five bad samples.
                                    inCallScreen.sampleCount = 0;
                                    inCallScreen.averageQuality = 0L;
                                }
                                // Storing the cumulative counters makes the next run compute
                                // deltas over only the interval since this sample; this runs for
                                // good and bad samples alike.
                                inCallScreen.lastLoss = loss;
                                inCallScreen.lastRxPackets = inCallScreen.rxPackets;
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while reading media or statistics is reported and swallowed,
                        // so the previous baselines are kept for the next run.
                        FirebaseCrashlytics.getInstance().recordException(new Exception("getStreamStat exception error: " + e));
                    }
                }
                break;
            case 4:
                StartUp startUp = (StartUp) target;
                ActivityTag startUpTag = StartUp.Companion;
                Intrinsics.checkNotNullParameter(startUp, "this$0");
                // Cycles through pages 1..3
                startUp.mode = (startUp.mode % 3) + 1;
                ViewPager viewPager = startUp.viewPager;
                Intrinsics.checkNotNull(viewPager);
                viewPager.setCurrentItem(startUp.mode - 1, true);
                startUp.scheduleAutoAdvance();
                break;
            case 5:
                SessionHandler handler = (SessionHandler) target;
                SessionConnection networkUtils = handler.network;
                if (networkUtils != null) {
                    SessionState state = (SessionState) networkUtils.getState();
                    // Skips connections already closing or closed, avoiding a second close
                    // request.
                    if (!state.closing && !state.closed) {
                        networkUtils.close();
                    }
                }
                // Cleared whether or not a connection existed or was closed.
                handler.pendingTask = null;
                break;
            default:
                SessionManager manager = ((SessionCallback) target).manager;
                ((SessionHandler) manager.poster).post(new SessionTask(manager, 13));
                break;
        }
    }
}
