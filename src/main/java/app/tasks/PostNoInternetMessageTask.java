/*
 * Puts the localized no-internet text into ForgotPasswordViewModel.message when run as a coroutine
 * body. The Context is held only to resolve R.string.no_internet_msg, and the text is looked up
 * each time the body runs rather than at construction.
 */
package app.tasks;

import android.content.Context;

import com.globotel123.ui.R;
import com.melnerio.ui.viewmodels.ForgotPasswordViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Posts no-internet message.
 */
public final class PostNoInternetMessageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ForgotPasswordViewModel forgotPasswordViewModel;
    public final Context context;

    public PostNoInternetMessageTask(ForgotPasswordViewModel forgotPasswordViewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.forgotPasswordViewModel = forgotPasswordViewModel;
        this.context = context;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; a fresh task is built through create, its body runs at
        // once, and invoke returns Unit whatever that body returns.
        PostNoInternetMessageTask task = (PostNoInternetMessageTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostNoInternetMessageTask(this.forgotPasswordViewModel, this.context, continuation);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ForgotPasswordViewModel forgotPasswordViewModel = this.forgotPasswordViewModel;
        // setValue is the main-thread-only LiveData setter, so this body has to run on the main
        // thread.
        forgotPasswordViewModel.message.setValue(this.context.getString(R.string.no_internet_msg));
        return Unit.INSTANCE;
    }
}
