/*
 * Wraps parsePhoneNumberLambda as a two-argument function so the SMS screen can launch it. The
 * view model and number are kept here, and the scope and continuation arrive at invoke.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.SmsViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * ParsePhoneNumberLambdaKt.parsePhoneNumberLambda as a coroutine body, in the form the new-SMS
 * screen launches it (view model, number, unused continuation slot).
 */
public final class ParsePhoneNumberLambda implements Function2<Object, Object, Object> {
    private final SmsViewModel viewModel;
    private final String number;

    /**
     * The continuation is not kept; invoke uses the one it is given.
     */
    public ParsePhoneNumberLambda(SmsViewModel viewModel, String number, Continuation continuation) {
        this.viewModel = viewModel;
        this.number = number;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The casts throw if the caller passes anything other than a scope and a continuation.
        return ParsePhoneNumberLambdaKt.parsePhoneNumberLambda((CoroutineScope) scope, viewModel, number, (Continuation) continuation);
    }
}
