/*
 * Coroutine body that hands a list captured at construction to a view model's LiveData; it does no
 * loading or filtering of its own.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.CountriesListFragmentViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/**
 * Coroutine that publishes the captured countries list to the view model's countriesLiveData.
 */
public final class CountriesListUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CountriesListFragmentViewModel viewModel;
    public final List countries;

    public CountriesListUpdateJob(CountriesListFragmentViewModel countriesListFragmentViewModel, List list, Continuation continuation) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.viewModel = countriesListFragmentViewModel;
        this.countries = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The same list reference is passed on to the new instance; nothing here copies it.
        return new CountriesListUpdateJob(this.viewModel, this.countries, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new instance for the given continuation and runs its body at once with
        // Unit as the resume value.
        return ((CountriesListUpdateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // LiveData.setValue must run on the main thread, so this job has to be started on a
        // main-thread dispatcher. A null list is published as it is.
        viewModel.countriesLiveData.setValue(countries);
        return Unit.INSTANCE;
    }
}
