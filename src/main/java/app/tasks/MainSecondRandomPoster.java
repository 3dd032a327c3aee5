/*
 * Posts a fresh random number to MainActivityViewModel's secondRandomCode. create gives each run
 * its own instance tied to the same view model, and invoke runs the body straight away.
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

public final class MainSecondRandomPoster extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivityViewModel this$0;

    public MainSecondRandomPoster(MainActivityViewModel mainActivityViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mainActivityViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainSecondRandomPoster(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MainSecondRandomPoster) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The range includes both ends, 0 to 10. Unlike MainRandomCodePoster, this leaves
        // appStartStep alone, so running it again never moves startup forward.
        this.this$0.secondRandomCode.postValue(new Integer(RangesKt.random(new IntRange(0, 10), Random.Default)));
        return Unit.INSTANCE;
    }
}
