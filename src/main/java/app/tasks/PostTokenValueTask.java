/*
 * Forwards the token of a stored NumberDetails to numberDetailsLiveData of MainActivityViewModel
 * when run as a coroutine body. Only the token field is passed on, never the NumberDetails object
 * itself.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.MainActivityViewModel;

import details.NumberDetails;
import lang.Unit;
import continuations.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import scopes.CoroutineScope;
import results.ResultKt;

/**
 * Posts token value to MainActivityViewModel.
 */
public final class PostTokenValueTask extends SuspendLambda implements Function2 {
    public final MainActivityViewModel mainActivityViewModel;
    /**
     * Must be non-null by the time the body runs, since its token field is read directly; a null
     * value fails there with a NullPointerException.
     */
    public final NumberDetails numberDetails;

    public PostTokenValueTask(MainActivityViewModel mainActivityViewModel, NumberDetails numberDetails, Continuation continuation) {
        super(2, continuation);
        this.mainActivityViewModel = mainActivityViewModel;
        this.numberDetails = numberDetails;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PostTokenValueTask task = (PostTokenValueTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostTokenValueTask(this.mainActivityViewModel, this.numberDetails, continuation);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The token is read when the body runs, so any change to numberDetails.token after
        // construction is what reaches j.
        this.mainActivityViewModel.numberDetailsLiveData.j(this.numberDetails.token);
        return Unit.INSTANCE;
    }
}
