/*
 * Posts the inverse of a settings flag and clears loading: invokeSuspend sets settingsFlagLiveData
 * to the opposite of enabled, then loadingLiveData to Boolean.FALSE. invoke runs a copy made by
 * create at once and returns Unit.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.SettingsViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsFlagSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;
    public final boolean enabled;

    public SettingsFlagSetter(SettingsViewModel viewModel, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingsFlagSetter(viewModel, enabled, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        SettingsFlagSetter iVar = (SettingsFlagSetter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        iVar.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SettingsViewModel viewModel = this.viewModel;
        // The value posted is the opposite of the constructor argument: enabled true puts false in
        // settingsFlagLiveData, and enabled false puts true.
        viewModel.settingsFlagLiveData.setValue(!enabled);
        // Loading is cleared after the flag, so an observer of loadingLiveData already sees the
        // new flag value.
        viewModel.loadingLiveData.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
