/*
 * A suspend lambda that sets the account view model's currency LiveData to a given list. invoke
 * builds a fresh copy through create and runs its single step, which finishes without suspending.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.CreateAccountViewModel;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body, run in the view model's scope, that hands the stored currency list to the
 * account view model's currenciesLiveData.
 */
public final class SaveCurrencyList extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateAccountViewModel viewModel;
    public final ArrayList currencies;

    public SaveCurrencyList(CreateAccountViewModel viewModel, ArrayList currencies, Continuation continuation) {
        // Arity 2: the scope and the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
        this.currencies = currencies;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per start keeps each run's state apart while sharing the same view model
        // and list.
        return new SaveCurrencyList(this.viewModel, this.currencies, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveCurrencyList) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the body was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // setValue must run on the main thread, so the scope that launches this must dispatch
        // there.
        this.viewModel.currenciesLiveData.setValue(this.currencies);
        return Unit.INSTANCE;
    }
}
