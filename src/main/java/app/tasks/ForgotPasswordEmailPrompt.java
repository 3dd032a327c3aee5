/*
 * Puts the prompt asking for an email address into ForgotPasswordViewModel.message: invokeSuspend
 * resolves R.string.forgot_pass_enter_email through the stored context and sets it with setValue.
 */
package app.tasks;

import android.content.Context;

import com.globotel123.ui.R;
import com.melnerio.ui.viewmodels.ForgotPasswordViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ForgotPasswordEmailPrompt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ForgotPasswordViewModel viewModel;
    public final Context context;

    public ForgotPasswordEmailPrompt(ForgotPasswordViewModel viewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ForgotPasswordEmailPrompt(viewModel, context, continuation);
    }

    /**
     * invoke casts its arguments and runs a new copy built by create at once with Unit, so the
     * copy, not this object, does the work, and the call returns Unit without suspending.
     */
    public final Object invoke(Object obj, Object obj2) {
        ForgotPasswordEmailPrompt iVar = (ForgotPasswordEmailPrompt) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        iVar.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // setValue must run on the main thread.
        this.viewModel.message.setValue(this.context.getString(R.string.forgot_pass_enter_email));
        return Unit.INSTANCE;
    }
}
