package app.tasks;

import com.melnerio.ui.viewmodels.AddNewPinlessViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that looks up the country of the typed pinless number and publishes it, a null
 * included, to lookupResult. It runs on the view model scope, so the value is set on the main
 * thread once the repository's lookup returns.
 */
public final class AddPinlessLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $pin;
    public final AddNewPinlessViewModel viewModel;
    public int label;

    public AddPinlessLambda(AddNewPinlessViewModel $this, String $pin, Continuation $completion) {
        super(2, $completion);
        this.viewModel = $this;
        this.$pin = $pin;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new AddPinlessLambda(this.viewModel, this.$pin, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AddPinlessLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object country;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                country = this.viewModel.repository.lookupCountry(this.$pin, this);
                if (country == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return country;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                country = obj;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.viewModel.lookupResult.setValue(country);
        return Unit.INSTANCE;
    }
}
