/*
 * Starts a currency load in its own background scope and marks the ViewModel as loading. It
 * launches LoadCurrenciesIfNeededTask in a scope built from Dispatchers.IO and then raises the
 * loading flag. The nested task, not this one, chooses between the cached list and a fresh load,
 * so this body does no reading itself.
 */
package app.tasks;

import android.content.Context;

import com.melnerio.ui.viewmodels.CurrenciesListViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import runtime.BuildersKt;
import runtime.KotlinIntrinsics;
import kotlinx.coroutines.CoroutineScope;
import scopes.Dispatchers;
import kotlin.ResultKt;

/**
 * Loads currencies if needed on IO dispatcher.
 */
public final class LoadCurrenciesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CurrenciesListViewModel currenciesViewModel;
    public final Context context;

    public LoadCurrenciesTask(CurrenciesListViewModel currenciesViewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.currenciesViewModel = currenciesViewModel;
        this.context = context;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LoadCurrenciesTask task = (LoadCurrenciesTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadCurrenciesTask(this.currenciesViewModel, this.context, continuation);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CurrenciesListViewModel currenciesViewModel = this.currenciesViewModel;
        Context context = this.context;
        // A new scope is created for this launch instead of using viewModelScope, so the nested
        // work is not tied to the ViewModel's scope.
        BuildersKt.launch(KotlinIntrinsics.createScope(Dispatchers.IO), null, new LoadCurrenciesIfNeededTask(currenciesViewModel, context, null), 3);
        // postValue is used because this body need not run on the main thread, which setValue
        // would require.
        currenciesViewModel.isLoading.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
