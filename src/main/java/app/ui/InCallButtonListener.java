/*
 * Handles every in-call button with one listener class, where an action index fixed at
 * construction picks the behavior: resume from hold, end the call, toggle mute, switch speaker,
 * show the keypad, or pick an audio source. Each branch acts on the shared InCallScreen, then
 * calls onUserAction and writes a log line. A view field that was never set aborts the branch
 * through throwUninitialized before the log line is written.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.globotel123.ui.R;
import com.melnerio.ui.InCallScreen;
import com.melnerio.ui.MainActivity;
import com.melnerio.ui.viewmodels.InCallScreenViewModel;

import dialogs.AlertDialogBuilder;
import dialogs.AlertParams;

import androidx.core.content.ContextCompat;

import calls.SipCallTask;

import logging.WriteLog;

import audio.AudioSourceListener;

import runtime.KotlinIntrinsics;

public final class InCallButtonListener implements View.OnClickListener {

    public final int action;
    public final InCallScreen screen;

    /**
     * One instance is created per button, each with that button's action index.
     */
    public InCallButtonListener(InCallScreen inCallScreen, int i) {
        this.action = i;
        this.screen = inCallScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        InCallScreen inCallScreen = this.screen;
        switch (action) {
            // Action 0 takes the call off hold by passing false to setHold.
            case 0:
                InCallScreenCompanion companion = InCallScreen.Companion;
                KotlinIntrinsics.checkParameterNotNull(inCallScreen, "this$0");
                inCallScreen.setHold(false);
                inCallScreen.onUserAction();
                WriteLog.log(inCallScreen, InCallScreen.class, "ics_resume_call button pressed.");
                break;
            // Action 1 records endReason before calling endCall, so the reason is already set
            // while the call is torn down.
            case 1:
                InCallScreenCompanion companion2 = InCallScreen.Companion;
                KotlinIntrinsics.checkParameterNotNull(inCallScreen, "this$0");
                inCallScreen.endReason = "Call ended by user";
                // If endCallRL is null the branch throws here, so the call is not ended and
                // nothing is logged.
                View view = inCallScreen.endCallRL;
                if (view != null) {
                    view.setVisibility(View.GONE);
                    inCallScreen.endCall(false, true);
                    inCallScreen.onUserAction();
                    WriteLog.log(inCallScreen, InCallScreen.class, "End call button pressed.");
                    break;
                } else {
                    KotlinIntrinsics.throwUninitialized("endCallRL");
                    throw null;
                }
            // Action 2 toggles mute, but only while the call is not on hold; on hold, the muted
            // flag, icon and text all stay as they are.
            case 2:
                InCallScreen inCallScreen2 = this.screen;
                InCallScreenCompanion companion3 = InCallScreen.Companion;
                KotlinIntrinsics.checkParameterNotNull(inCallScreen2, "this$0");
                if (!inCallScreen2.onHold) {
                    if (!inCallScreen2.muted) {
                        // With no SIP callback, neither mute direction changes any state; only the
                        // trailing onUserAction and log run.
                        SipCallback sipCallback = MainActivity.sipCallback;
                        if (sipCallback != null) {
                            // The mute request runs on a new thread, so the click returns at once
                            // and the icon, text and muted flag change without waiting for the
                            // task.
                            new Thread(new SipCallTask(1, sipCallback, true)).start();
                            ImageView imageView = inCallScreen2.muteIcon;
                            if (imageView != null) {
                                imageView.setImageDrawable(ContextCompat.getDrawable(inCallScreen2, R.drawable.microphone_on));
                                TextView textView = inCallScreen2.muteText;
                                if (textView != null) {
                                    textView.setText(inCallScreen2.getString(R.string.ics_unmute));
                                    // Muting shows the microphone_on icon and the unmute label and
                                    // sets muted to true; the else branch below reverses all
                                    // three.
                                    inCallScreen2.muted = true;
                                    inCallScreen2.onUserAction();
                                    WriteLog.log(inCallScreen2, InCallScreen.class, "Call set to mute.");
                                } else {
                                    KotlinIntrinsics.throwUninitialized("mute_text");
                                    throw null;
                                }
                            } else {
                                KotlinIntrinsics.throwUninitialized("mute_icon");
                                throw null;
                            }
                        }
                    } else {
                        SipCallback sipCallback2 = MainActivity.sipCallback;
                        if (sipCallback2 != null) {
                            new Thread(new SipCallTask(1, sipCallback2, false)).start();
                            ImageView imageView2 = inCallScreen2.muteIcon;
                            if (imageView2 != null) {
                                imageView2.setImageDrawable(ContextCompat.getDrawable(inCallScreen2, R.drawable.microphone_off));
                                TextView textView2 = inCallScreen2.muteText;
                                if (textView2 != null) {
                                    textView2.setText(inCallScreen2.getString(R.string.ics_mute));
                                    inCallScreen2.muted = false;
                                    inCallScreen2.onUserAction();
                                    WriteLog.log(inCallScreen2, InCallScreen.class, "Call unmuted.");
                                } else {
                                    KotlinIntrinsics.throwUninitialized("mute_text");
                                    throw null;
                                }
                            } else {
                                KotlinIntrinsics.throwUninitialized("mute_icon");
                                throw null;
                            }
                        }
                    }
                }
                // These two lines run on every action 2 path, including on hold or with no
                // callback, so a successful toggle calls onUserAction twice.
                inCallScreen2.onUserAction();
                WriteLog.log(inCallScreen2, InCallScreen.class, "Mute call pressed.");
                break;
            // Action 3 passes false to toggleSpeaker.
            case 3:
                InCallScreenCompanion companion4 = InCallScreen.Companion;
                KotlinIntrinsics.checkParameterNotNull(inCallScreen, "this$0");
                inCallScreen.toggleSpeaker(false);
                inCallScreen.onUserAction();
                WriteLog.log(inCallScreen, InCallScreen.class, "Speakers button pressed.");
                break;
            // Actions 4 and 5 both pass the screen's current dtmfShown value to the view model's
            // dtmfVisibility; the listener itself does not change dtmfShown.
            case 4:
                InCallScreenCompanion companion5 = InCallScreen.Companion;
                KotlinIntrinsics.checkParameterNotNull(inCallScreen, "this$0");
                InCallScreenViewModel viewModel = inCallScreen.getViewModel();
                boolean dtmfShown = inCallScreen.dtmfShown;
                viewModel.dtmfVisibility.setValue(dtmfShown);
                inCallScreen.onUserAction();
                WriteLog.log(inCallScreen, InCallScreen.class, "Show dtmf button pressed.");
                break;
            case 5:
                InCallScreenCompanion companion6 = InCallScreen.Companion;
                KotlinIntrinsics.checkParameterNotNull(inCallScreen, "this$0");
                InCallScreenViewModel viewModel2 = inCallScreen.getViewModel();
                boolean dtmfShown2 = inCallScreen.dtmfShown;
                viewModel2.dtmfVisibility.setValue(dtmfShown2);
                inCallScreen.onUserAction();
                WriteLog.log(inCallScreen, InCallScreen.class, "Keypad button pressed.");
                break;
            // Any other action opens a single-choice audio-source dialog.
            default:
                InCallScreenCompanion companion7 = InCallScreen.Companion;
                KotlinIntrinsics.checkParameterNotNull(inCallScreen, "this$0");
                // Item order sets the index: 0 is Bluetooth, 1 is speaker, 2 is phone.
                String[] strArr = {inCallScreen.getString(R.string.ics_bluetooth), inCallScreen.getString(R.string.ics_speaker), inCallScreen.getString(R.string.ics_phone)};
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(inCallScreen);
                AlertParams alertParams = (AlertParams) alertDialogBuilder.params;
                alertParams.title = alertParams.context.getText(R.string.ics_chose_audio_source);
                // This cast works because Java arrays are covariant and String implements
                // CharSequence.
                CharSequence[] charSequenceArr = (CharSequence[]) strArr;
                // The current audioSourceIndex becomes the checked item; for example, 1 preselects
                // the speaker row.
                int i = inCallScreen.audioSourceIndex;
                // The chosen row is handled by AudioSourceListener, built with mode 1.
                AudioSourceListener audioSourceListener = new AudioSourceListener(inCallScreen, 1);
                alertParams.items = charSequenceArr;
                alertParams.onClickListener = audioSourceListener;
                alertParams.checkedItem = i;
                alertParams.isSingleChoice = true;
                alertDialogBuilder.create().show();
                inCallScreen.onUserAction();
                WriteLog.log(inCallScreen, InCallScreen.class, "Bluettoth button pressed.");
                break;
        }
    }
}
