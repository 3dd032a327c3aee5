/*
 * Advances MainActivityViewModel's startup by posting a random code and then step 1 to
 * appStartStep. create builds a fresh instance bound to the same view model for each run, and
 * invoke returns whatever invokeSuspend returns.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.MainActivityViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

public final class MainRandomCodePoster extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivityViewModel this$0;

    public MainRandomCodePoster(MainActivityViewModel mainActivityViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mainActivityViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainRandomCodePoster(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MainRandomCodePoster) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MainActivityViewModel mainActivityViewModel = this.this$0;
        // IntRange(0, 10) includes both ends, so the code is one of 11 values from 0 to 10.
        mainActivityViewModel.randomCode.postValue(new Integer(RangesKt.random(new IntRange(0, 10), Random.Default)));
        // The step is posted after the random code, so the code has already been posted when step
        // 1 is sent.
        this.this$0.appStartStep.postValue(new Integer(1));
        return Unit.INSTANCE;
    }
}
