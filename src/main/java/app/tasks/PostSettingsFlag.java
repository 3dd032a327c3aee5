/*
 * Posts a boolean fixed at construction to the settings view model's settingsLiveData. create
 * ignores its first argument and copies the flag and the view model into a new instance bound to
 * the given continuation, which invoke then runs at once.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.SettingsViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class PostSettingsFlag extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $flag;
    public final SettingsViewModel viewModel;

    public PostSettingsFlag(SettingsViewModel $this, boolean $flag, Continuation $completion) {
        super(2, $completion);
        this.viewModel = $this;
        this.$flag = $flag;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new PostSettingsFlag(this.viewModel, this.$flag, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PostSettingsFlag) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Boolean.valueOf boxes to the shared TRUE or FALSE instance. setValue must be called on
        // the main thread.
        this.viewModel.settingsLiveData.setValue(Boolean.valueOf(this.$flag));
        return Unit.INSTANCE;
    }
}
