/*
 * Coroutine body that publishes a pair built from the current contents of two shared references to
 * the SMS view model's pairLiveData.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.SmsViewModel;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;

public final class SmsPairEmitJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * A shared holder read only when the body runs, so values set after construction are seen.
     */
    public final ObjectRef second;
    public final ObjectRef first;
    public final SmsViewModel viewModel;

    public SmsPairEmitJob(SmsViewModel smsViewModel, ObjectRef objectRef, ObjectRef objectRef2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = smsViewModel;
        this.first = objectRef;
        this.second = objectRef2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ObjectRef objectRef = this.first;
        ObjectRef objectRef2 = this.second;
        // The new instance keeps the same two references, not copies of their elements.
        return new SmsPairEmitJob(this.viewModel, objectRef, objectRef2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SmsPairEmitJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // setValue must be called on the main thread. The pair is built from first, then second,
        // and null elements are published as they are.
        this.viewModel.pairLiveData.setValue(new Pair(this.first.element, this.second.element));
        return Unit.INSTANCE;
    }
}
