/*
 * Posts a message string to the welcome view model's tokenLiveData as a pair whose second element
 * is null. PostWelcomeResult shares that LiveData and fills the second element with an item id, so
 * observers can tell the two cases apart by checking that slot for null.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.WelcomeViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;

public final class PostWelcomeMessage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $message;
    public final WelcomeViewModel viewModel;

    public PostWelcomeMessage(WelcomeViewModel $this, String $message, Continuation $completion) {
        super(2, $completion);
        this.viewModel = $this;
        this.$message = $message;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new PostWelcomeMessage(this.viewModel, this.$message, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PostWelcomeMessage) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // setValue must run on the main thread. The message is posted as given, even if it is
        // null.
        this.viewModel.tokenLiveData.setValue(new Pair(this.$message, null));
        return Unit.INSTANCE;
    }
}
