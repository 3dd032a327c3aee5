/*
 * Publishes a settings flag to SettingsViewModel and ends the loading state that ShowProgressTask
 * turns on. Both writes use setValue, so the body has to run on the main thread.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.SettingsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class UpdateSettingsFlagsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel settingsViewModel;
    /**
     * Copied unchanged into each task that create builds.
     */
    public final boolean enabled;

    public UpdateSettingsFlagsTask(SettingsViewModel settingsViewModel,
                                   boolean enabled,
                                   Continuation continuation) {
        super(2, continuation);
        this.settingsViewModel = settingsViewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateSettingsFlagsTask task = (UpdateSettingsFlagsTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj,
                                     Continuation continuation) {
        return new UpdateSettingsFlagsTask(this.settingsViewModel, this.enabled, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The flag is set before loading is cleared, so an observer that reacts to loading
        // becoming false already finds the new flag value.
        this.settingsViewModel.settingsFlagLiveData.setValue(Boolean.valueOf(this.enabled));
        this.settingsViewModel.loadingLiveData.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
