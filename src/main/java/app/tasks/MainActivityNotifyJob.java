/*
 * Coroutine body that posts the integer 1 to the main activity view model's notifyEvents LiveData
 * and does no other work.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.MainActivityViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MainActivityNotifyJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivityViewModel viewModel;

    public MainActivityNotifyJob(MainActivityViewModel mainActivityViewModel, Continuation continuation) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.viewModel = mainActivityViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the view model is carried into the new instance.
        return new MainActivityNotifyJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainActivityNotifyJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // postValue can be called off the main thread. If several posts arrive before delivery,
        // observers see only the last one, so repeated runs may collapse into one event.
        this.viewModel.notifyEvents.postValue(new Integer(1));
        return Unit.INSTANCE;
    }
}
