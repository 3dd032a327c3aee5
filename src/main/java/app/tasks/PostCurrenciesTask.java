/*
 * Delivers a ready currency list to the ViewModel's currenciesLiveData. LoadCurrenciesIfNeededTask
 * launches it on viewModelScope after reading the list. create hands the same list reference to
 * each new task, and invokeSuspend sets that list as the LiveData value.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.CurrenciesListViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Posts currencies to the ViewModel LiveData.
 */
public final class PostCurrenciesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList currencies;
    public final CurrenciesListViewModel currenciesViewModel;

    public PostCurrenciesTask(CurrenciesListViewModel currenciesViewModel, ArrayList currencies, Continuation continuation) {
        super(2, continuation);
        this.currenciesViewModel = currenciesViewModel;
        this.currencies = currencies;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PostCurrenciesTask task = (PostCurrenciesTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostCurrenciesTask(this.currenciesViewModel, this.currencies, continuation);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // setValue must be called on the main thread, so this task has to run on a main-thread
        // scope; an empty list is set as it is and replaces any earlier value.
        this.currenciesViewModel.currenciesLiveData.setValue(this.currencies);
        return Unit.INSTANCE;
    }
}
