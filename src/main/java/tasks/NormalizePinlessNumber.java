/*
 * A hand-written suspend lambda with no suspension point: invoke builds a fresh copy through
 * create and runs invokeSuspend at once, which writes the number into the view model and
 * completes.
 */
package tasks;

import com.melnerio.ui.viewmodels.AddNewPinlessViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that publishes the international form of the typed pinless number to
 * addPinlessResult, whose observer (PinlessCallback 1) puts it into the number field. It runs on
 * the view model scope, so the value is set on the main thread; the text it sets is already in
 * international form, so the watcher does not launch it again.
 */
public final class NormalizePinlessNumber extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddNewPinlessViewModel viewModel;
    public final String internationalFormat;

    public NormalizePinlessNumber(AddNewPinlessViewModel viewModel, String internationalFormat, Continuation continuation) {
        // Arity 2 matches Function2, the (scope, continuation) shape that a coroutine builder
        // calls.
        super(2, continuation);
        this.viewModel = viewModel;
        this.internationalFormat = internationalFormat;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance for each start keeps two launches from sharing one coroutine's state.
        return new NormalizePinlessNumber(this.viewModel, this.internationalFormat, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NormalizePinlessNumber) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so a failed start never sets the
        // value.
        ResultKt.throwOnFailure(result);
        this.viewModel.addPinlessResult.setValue(this.internationalFormat);
        return Unit.INSTANCE;
    }
}
