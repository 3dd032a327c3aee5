/*
 * Saves a currency array through ManageCurrencies, written as a two-argument suspend lambda bound
 * to a currencies-list view model and a Context. create copies the view model and context into a
 * new instance and stores its first argument in L$0. invokeSuspend then casts L$0 back to
 * CurrencyClass[] and saves it with the context.
 */
package app.tasks;

import android.content.Context;

import com.melnerio.managers.ManageCurrencies;
import com.melnerio.model.CurrencyClass;
import com.melnerio.ui.viewmodels.CurrenciesListViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ApplyCurrencyList extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    /**
     * Holds the value given to create. It must be a CurrencyClass array or null, or the cast in
     * invokeSuspend throws a ClassCastException.
     */
    public Object L$0;
    public final CurrenciesListViewModel viewModel;

    public ApplyCurrencyList(CurrenciesListViewModel $this, Context $context, Continuation $completion) {
        super(2, $completion);
        this.viewModel = $this;
        this.$context = $context;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        ApplyCurrencyList $result = new ApplyCurrencyList(this.viewModel, this.$context, $completion);
        $result.L$0 = value;
        return $result;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ApplyCurrencyList) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CurrencyClass[] currencies = (CurrencyClass[]) this.L$0;
        // A null array is skipped, so nothing is saved, but the lambda still completes with Unit.
        if (currencies != null) {
            Context context = this.$context;
            ManageCurrencies.saveCurrencies(currencies, context);
        }
        return Unit.INSTANCE;
    }
}
