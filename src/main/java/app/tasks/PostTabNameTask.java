/*
 * Hands a stored tab name to tabNameLiveData of MainActivityViewModel when run as a coroutine
 * body. create carries the same String into each fresh task, and invokeSuspend passes it to j on
 * that LiveData. The name is not checked for null anywhere here.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.MainActivityViewModel;

import lang.Unit;
import continuations.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import scopes.CoroutineScope;
import results.ResultKt;

/**
 * Posts the tab name to MainActivityViewModel.
 */
public final class PostTabNameTask extends SuspendLambda implements Function2 {
    public final MainActivityViewModel mainActivityViewModel;
    public final String tabName;

    public PostTabNameTask(MainActivityViewModel mainActivityViewModel, String tabName, Continuation continuation) {
        super(2, continuation);
        this.mainActivityViewModel = mainActivityViewModel;
        this.tabName = tabName;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the new task's body runs directly, and invoke returns
        // Unit.
        PostTabNameTask task = (PostTabNameTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostTabNameTask(this.mainActivityViewModel, this.tabName, continuation);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MainActivityViewModel mainActivityViewModel = this.mainActivityViewModel;
        // tabName reaches j unchanged, so a null name is forwarded as null.
        mainActivityViewModel.tabNameLiveData.j(this.tabName);
        return Unit.INSTANCE;
    }
}
