/*
 * Coroutine body that records a null setSpeedDial response. It passes the application, the number
 * and a fixed message to logLoginFailure on the view model's API reference.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.SpeedDialViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetSpeedDialErrorJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String number;
    public final SpeedDialViewModel viewModel;

    public SetSpeedDialErrorJob(SpeedDialViewModel speedDialViewModel, String str, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke takes.
        super(2, continuation);
        this.viewModel = speedDialViewModel;
        this.number = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The number is carried into the new instance unchanged; it may be null, since nothing
        // here checks it.
        return new SetSpeedDialErrorJob(this.viewModel, this.number, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetSpeedDialErrorJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Nothing is posted to the UI; this logging call is the only effect.
        this.viewModel.getApiCallsRef().logLoginFailure(this.viewModel.getApplication(), this.number, "Response is null for setSpeedDial method!");
        return Unit.INSTANCE;
    }
}
