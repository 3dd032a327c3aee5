/*
 * Sets ForgotPasswordViewModel.message to the internal_error string, resolved through the stored
 * context. invoke runs a copy made by create at once and returns Unit; the scope argument is only
 * cast.
 */
package app.tasks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.globotel123.ui.R;
import com.melnerio.ui.viewmodels.ForgotPasswordViewModel;

public final class InternalErrorPoster extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ForgotPasswordViewModel viewModel;
    public final Context context;

    public InternalErrorPoster(ForgotPasswordViewModel viewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new InternalErrorPoster(viewModel, context, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        InternalErrorPoster iVar = (InternalErrorPoster) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        iVar.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Writes the same message LiveData as the other forgot-password posters, replacing any
        // earlier text; setValue must be called on the main thread.
        this.viewModel.message.setValue(this.context.getString(R.string.internal_error));
        return Unit.INSTANCE;
    }
}
