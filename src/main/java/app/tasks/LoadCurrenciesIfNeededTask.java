/*
 * Decides where the currency list comes from. If the ViewModel's session helper reports the
 * "currencies" cache as still valid, the list is read with ManageCurrencies and handed to a
 * PostCurrenciesTask on the ViewModel's scope; otherwise the ViewModel's own loadCurrencies does
 * the loading. invoke builds a fresh copy of the task through create and runs its body at once, so
 * each run carries only the ViewModel and Context given to the constructor.
 */
package app.tasks;

import android.content.Context;

import com.melnerio.managers.ManageCurrencies;
import com.melnerio.ui.viewmodels.CurrenciesListViewModel;

import java.util.ArrayList;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import runtime.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Loads currencies from the local store or by a fresh load when the cache has expired.
 */
public final class LoadCurrenciesIfNeededTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CurrenciesListViewModel currenciesViewModel;
    public final Context context;

    public LoadCurrenciesIfNeededTask(CurrenciesListViewModel currenciesViewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.currenciesViewModel = currenciesViewModel;
        this.context = context;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke discards whatever invokeSuspend returns and always returns Unit; the scope
        // argument is only cast and handed to create.
        LoadCurrenciesIfNeededTask task = (LoadCurrenciesIfNeededTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadCurrenciesIfNeededTask(this.currenciesViewModel, this.context, continuation);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CurrenciesListViewModel currenciesViewModel = this.currenciesViewModel;
        Context context = this.context;
        // The check is negated: a cache that has not expired takes the local read path, and an
        // expired one hands off to loadCurrencies.
        if (!currenciesViewModel.appSessionHelper.isCacheExpired(context, "currencies")) {
            ArrayList allCurrencies = ManageCurrencies.getAllCurrencies(context);
            // The list is posted through the main-thread viewModelScope rather than set here,
            // because PostCurrenciesTask uses setValue, which LiveData only accepts on the main
            // thread.
            BuildersKt.launch(ViewModelKt.getViewModelScope(currenciesViewModel), null, new PostCurrenciesTask(currenciesViewModel, allCurrencies, null), 3);
        } else {
            currenciesViewModel.loadCurrencies(context);
        }
        return Unit.INSTANCE;
    }
}
