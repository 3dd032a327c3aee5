/*
 * Coroutine body that reports a sent one-time password by posting true together with the server
 * message to the view model's resultLiveData.
 */
package app.tasks;

import com.melnerio.model.ResultGenerateOneTimePassword;
import com.melnerio.ui.viewmodels.SendOneTimePasswordViewModel;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OneTimePasswordSentJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ResultGenerateOneTimePassword password;
    public final SendOneTimePasswordViewModel viewModel;

    public OneTimePasswordSentJob(SendOneTimePasswordViewModel sendOneTimePasswordViewModel, ResultGenerateOneTimePassword resultGenerateOneTimePassword, Continuation continuation) {
        // Arity 2 matches invoke's two arguments.
        super(2, continuation);
        this.viewModel = sendOneTimePasswordViewModel;
        this.password = resultGenerateOneTimePassword;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Creates a new instance per run, bound to the given continuation and carrying the same
        // result object.
        return new OneTimePasswordSentJob(this.viewModel, this.password, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OneTimePasswordSentJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pair pair;
        ResultKt.throwOnFailure(obj);
        // The message is read when the body runs: a null result object throws here, while a null
        // message passes through. The true flag is what separates this post from
        // OneTimePasswordFailedJob's.
        pair = new Pair(true, this.password.getMessage());
        // postValue lets this run on any thread and delivers on the main thread.
        this.viewModel.resultLiveData.postValue(pair);
        return Unit.INSTANCE;
    }
}
