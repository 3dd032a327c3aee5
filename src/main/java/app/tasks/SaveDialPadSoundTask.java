/*
 * Stores the dial-pad sound choice and then reports it to SettingsViewModel. invokeSuspend hands
 * the boolean to CoreHelper.launchSaveValue under the "settings" group and the "dial_pad_sound"
 * key. It then launches PostSettingsFlag with the same value on the ViewModel's scope, so the UI
 * update is queued only after the save call has returned.
 */
package app.tasks;

import android.content.Context;

import app.cache.keys.CoreHelper;
import com.melnerio.ui.viewmodels.SettingsViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import runtime.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Saves dial pad sound setting and posts settings update.
 */
public final class SaveDialPadSoundTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final boolean soundEnabled;
    public final SettingsViewModel settingsViewModel;

    /**
     * The boolean comes last in the parameter list, after the continuation, and create keeps that
     * order when it rebuilds the task.
     */
    public SaveDialPadSoundTask(Context context, SettingsViewModel settingsViewModel, Continuation continuation, boolean soundEnabled) {
        super(2, continuation);
        this.context = context;
        this.soundEnabled = soundEnabled;
        this.settingsViewModel = settingsViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SaveDialPadSoundTask task = (SaveDialPadSoundTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveDialPadSoundTask(this.context, this.settingsViewModel, continuation,
                this.soundEnabled);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoreHelper.launchSaveValue(this.context, "settings", "dial_pad_sound",
                Boolean.valueOf(this.soundEnabled));
        // The flag is published by a task launched on viewModelScope, not here, so the update runs
        // in the ViewModel's own scope whatever thread this body used.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.settingsViewModel), null, new PostSettingsFlag(this.settingsViewModel, this.soundEnabled, null), 3);
        return Unit.INSTANCE;
    }
}
