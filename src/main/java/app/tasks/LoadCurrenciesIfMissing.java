/*
 * Chooses where the account-creation currency list comes from, based on whether the app session
 * reports the "currencies" cache as expired. If it is not expired, all currencies are read from
 * ManageCurrencies and handed to a SaveCurrencyList job on the view model's scope. If it is
 * expired, a LoadCachedCurrencies job starts on a new scope built on the IO dispatcher. create
 * ignores its first argument, so invoke only needs the continuation.
 */
package app.tasks;

import android.content.Context;

import com.melnerio.managers.ManageCurrencies;
import com.melnerio.ui.viewmodels.CreateAccountViewModel;

import java.util.ArrayList;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import helpers.BuildersKt;
import helpers.KotlinIntrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import scopes.Dispatchers;

public final class LoadCurrenciesIfMissing extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final CreateAccountViewModel viewModel;

    public LoadCurrenciesIfMissing(Context $context, CreateAccountViewModel $this, Continuation $completion) {
        super(2, $completion);
        this.viewModel = $this;
        this.$context = $context;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new LoadCurrenciesIfMissing(this.$context, this.viewModel, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadCurrenciesIfMissing) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Mind the negation: the not-expired branch reads the full list right here, and only the
        // expired case is passed on to LoadCachedCurrencies.
        if (!this.viewModel.appSession.isCacheExpired(this.$context, "currencies")) {
            Context context = this.$context;
            ArrayList allCurrencies = ManageCurrencies.getAllCurrencies(context);
            // viewModelScope is cancelled when the view model is cleared, and that also stops the
            // SaveCurrencyList job launched on it.
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this.viewModel);
            BuildersKt.launch$default(viewModelScope, null, new SaveCurrencyList(this.viewModel, allCurrencies, null), 3);
        } else {
            CoroutineScope createScope = KotlinIntrinsics.createScope(Dispatchers.IO);
            BuildersKt.launch$default(createScope, null, new LoadCachedCurrencies(this.$context, this.viewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
