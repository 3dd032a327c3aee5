/*
 * Posts startup values to MainActivityViewModel: a random number to randomValue, then the state
 * code 3 to state. invoke runs a copy made by create at once, returning Unit.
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

public final class MainStartupPoster extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivityViewModel viewModel;

    public MainStartupPoster(MainActivityViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new MainStartupPoster(viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        MainStartupPoster iVar = (MainStartupPoster) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        iVar.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MainActivityViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData liveData = viewModel.randomValue;
        // IntRange includes both ends, so the draw has 11 possible values, 0 through 10, each
        // equally likely with Random.Default.
        IntRange intRange = new IntRange(0, 10);
        int valueOf = RangesKt.random(intRange, Random.Default);
        liveData.setValue(valueOf);
        // randomValue is set first, so an observer reacting to state already finds the new random
        // number there.
        viewModel.state.setValue(Integer.valueOf(3));
        return Unit.INSTANCE;
    }
}
