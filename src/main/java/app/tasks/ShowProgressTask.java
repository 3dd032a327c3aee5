/*
 * Turns on the loading indicator of SettingsViewModel by setting loadingLiveData to true.
 * UpdateSettingsFlagsTask sets the same LiveData back to false after it publishes a new settings
 * flag.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.SettingsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Shows loading progress by posting a true value.
 */
public final class ShowProgressTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel settingsViewModel;

    public ShowProgressTask(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.settingsViewModel = settingsViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ShowProgressTask task = (ShowProgressTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowProgressTask(this.settingsViewModel, continuation);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SettingsViewModel settingsViewModel = this.settingsViewModel;
        // setValue requires the main thread, and active observers receive true before this call
        // returns.
        settingsViewModel.loadingLiveData.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
