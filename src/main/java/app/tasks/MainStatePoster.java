/*
 * Sets MainActivityViewModel.state to the code 2; MainStartupPoster writes 3 to the same LiveData.
 * create copies the view model into a new instance, and invoke runs that copy's invokeSuspend at
 * once with Unit.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.MainActivityViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MainStatePoster extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivityViewModel viewModel;

    public MainStatePoster(MainActivityViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new MainStatePoster(viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        MainStatePoster iVar = (MainStatePoster) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        iVar.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        // setValue replaces the current state at once and must run on the main thread; the value
        // is boxed with Integer.valueOf.
        this.viewModel.state.setValue(Integer.valueOf(2));
        return Unit.INSTANCE;
    }
}
