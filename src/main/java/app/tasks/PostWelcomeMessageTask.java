/*
 * Publishes a subscription status to WelcomeViewModel.tokenLiveData as a Pair of that status and
 * null. SubscriptionsResultHandler launches it on the ViewModel's scope after caching the welcome
 * buttons. It is used when a reply neither reports a PIN nor carries a usable pending order.
 */
package app.tasks;

import androidx.lifecycle.MutableLiveData;

import com.melnerio.ui.viewmodels.WelcomeViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import runtime.KotlinIntrinsics;

/**
 * Posts the subscription status to the token LiveData.
 */
public final class PostWelcomeMessageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String status;
    public final WelcomeViewModel viewModel;

    public PostWelcomeMessageTask(WelcomeViewModel viewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.status = str;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PostWelcomeMessageTask task = (PostWelcomeMessageTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostWelcomeMessageTask(this.viewModel, this.status, continuation);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        WelcomeViewModel viewModel = this.viewModel;
        MutableLiveData<Pair<String, String>> mutableLiveData =
                viewModel.tokenLiveData;
        String str = this.status;
        // The status must be non-null, and it is checked before it is paired.
        KotlinIntrinsics.checkNotNull(str);
        // The second slot is always null for this task, and setValue means the body must run on
        // the main thread.
        mutableLiveData.setValue(new Pair<>(str, null));
        return Unit.INSTANCE;
    }
}
