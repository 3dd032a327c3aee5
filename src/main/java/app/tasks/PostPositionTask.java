/*
 * Publishes a stored int position to MainActivityViewModel.positionLiveData when run as a
 * coroutine body. The position is fixed at construction, and create copies it into each fresh
 * task, so every run publishes the same value.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.MainActivityViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Posts the selected position to MainActivityViewModel.
 */
public final class PostPositionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivityViewModel mainActivityViewModel;
    /**
     * Any int is accepted, because no range check is made here.
     */
    public final int position;

    public PostPositionTask(MainActivityViewModel mainActivityViewModel, int position, Continuation continuation) {
        super(2, continuation);
        this.mainActivityViewModel = mainActivityViewModel;
        this.position = position;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PostPositionTask task = (PostPositionTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostPositionTask(this.mainActivityViewModel, this.position, continuation);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MainActivityViewModel mainActivityViewModel = this.mainActivityViewModel;
        // The int is boxed before setValue, which must be called on the main thread, so observers
        // receive an Integer.
        mainActivityViewModel.positionLiveData.setValue(new Integer(this.position));
        return Unit.INSTANCE;
    }
}
