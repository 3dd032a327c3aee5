/*
 * Posts a message together with an item id to the welcome view model's tokenLiveData as one pair.
 * Both strings are captured at construction. create copies them in the same order, message then
 * item id, into each new instance it binds to a continuation.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.WelcomeViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;

public final class PostWelcomeResult extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $itemId;
    public final String $message;
    public final WelcomeViewModel viewModel;

    public PostWelcomeResult(WelcomeViewModel $this, String $message, String $itemId, Continuation $completion) {
        super(2, $completion);
        this.viewModel = $this;
        this.$message = $message;
        this.$itemId = $itemId;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new PostWelcomeResult(this.viewModel, this.$message, this.$itemId, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PostWelcomeResult) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The message goes first and the item id second, the same shape PostWelcomeMessage posts
        // with null in the second slot. setValue requires the main thread.
        this.viewModel.tokenLiveData.setValue(new Pair(this.$message, this.$itemId));
        return Unit.INSTANCE;
    }
}
