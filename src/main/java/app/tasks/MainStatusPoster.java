/*
 * Moves MainActivityViewModel's appStartStep to 2 by posting the value. Each invocation goes
 * through create for a new instance bound to the same view model.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.MainActivityViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MainStatusPoster extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivityViewModel this$0;

    public MainStatusPoster(MainActivityViewModel mainActivityViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mainActivityViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainStatusPoster(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MainStatusPoster) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Step 2 follows the step 1 that MainRandomCodePoster posts, but nothing here checks that
        // step 1 happened first.
        this.this$0.appStartStep.postValue(new Integer(2));
        return Unit.INSTANCE;
    }
}
