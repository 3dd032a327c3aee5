package app.tasks;

import com.melnerio.ui.viewmodels.SettingsViewModel;

import lang.Unit;
import continuations.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import scopes.CoroutineScope;
import results.ResultKt;

/**
 * Shows loading progress by posting a true value.
 */
public final class ShowProgressTask extends SuspendLambda implements Function2 {
    public final SettingsViewModel settingsViewModel;

    public ShowProgressTask(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.settingsViewModel = settingsViewModel;
    }

    /**
     * Builds a fresh instance and runs it at once, returning Unit.
     */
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
        // Rethrows a failed resumption, so the loading flag stays unchanged.
        ResultKt.throwOnFailure(result);
        SettingsViewModel settingsViewModel = this.settingsViewModel;
        // Only turns loading on; UpdateSettingsFlagsTask is what sets it back to false.
        settingsViewModel.loadingLiveData.j(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
