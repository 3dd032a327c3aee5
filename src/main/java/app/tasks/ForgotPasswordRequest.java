/*
 * Captures the view model, typed address and context when the click builds it, and on each invoke
 * forwards them with the continuation it is given to forgotPasswordRequest, returning that call's
 * result.
 */
package app.tasks;

import android.content.Context;

import com.melnerio.ui.viewmodels.ForgotPasswordViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body ClickHandler (case 13) launches on the background dispatcher: it runs
 * forgotPasswordRequest for the typed e-mail.
 */
public final class ForgotPasswordRequest implements Function2<Object, Object, Object> {
    public final ForgotPasswordViewModel viewModel;
    public final String email;
    public final Context context;

    public ForgotPasswordRequest(ForgotPasswordViewModel viewModel, String email, Context context, Continuation continuation) {
        this.viewModel = viewModel;
        this.email = email;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Only the continuation is forwarded; a second argument of any other type makes the cast
        // throw ClassCastException.
        return ForgotPasswordRequestKt.forgotPasswordRequest(this.viewModel, this.email, this.context, (Continuation) continuation);
    }
}
