package app.ui;

import android.widget.Chronometer;

import androidx.lifecycle.LiveData;

import com.melnerio.ui.InCallScreen;

import app.auth.ui.ObserverAdapter;

import runtime.KotlinIntrinsics;

import app.push.AutoAdvanceTask;

/**
 * On every chronometer tick this restarts a background task, so work grows with call length unless
 * that task is idempotent; the call-status observer is added once, on the first tick.
 */
public final class InCallChronometerListener implements Chronometer.OnChronometerTickListener {

    public final InCallScreen screen;

    private boolean statusObserverAdded;

    public InCallChronometerListener(InCallScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onChronometerTick(Chronometer chronometer) {

        InCallScreen this_InCallScreen = this.screen;
        InCallScreenCompanion companion = InCallScreen.Companion;
        KotlinIntrinsics.checkParameterNotNull(this_InCallScreen, "this$0");

        chronometer.refreshDrawableState();

        // Runs off the UI thread so the tick callback returns without blocking on the task.
        new Thread(new AutoAdvanceTask(this_InCallScreen, 3)).start();

        if (!statusObserverAdded) {
            LiveData liveData = this_InCallScreen.getViewModel().callStatus;
            ScreenCallback callback = new ScreenCallback(this_InCallScreen, 5);

            liveData.observe(this_InCallScreen, new ObserverAdapter(11, callback));
            statusObserverAdded = true;
        }
    }
}
