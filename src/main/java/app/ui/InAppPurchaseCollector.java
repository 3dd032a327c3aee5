/*
 * A coroutine body that, when run, maps the view model's products LiveData through ProductMapper.
 * It observes the mapped values with the activity as lifecycle owner and passes each one to a
 * PurchaseStateHandler. It never suspends. create copies the captured activity into a fresh
 * instance, and invoke chains create and invokeSuspend.
 */
package app.ui;

import app.auth.ui.ObserverAdapter;
import androidx.lifecycle.Transformations;
import app.tasks.ProductMapper;

import com.melnerio.ui.InAppPurchaseActivity;
import com.melnerio.ui.viewmodels.InAppPurchaseViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InAppPurchaseCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InAppPurchaseActivity activity;

    public InAppPurchaseCollector(InAppPurchaseActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InAppPurchaseCollector(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance bound to the given continuation, then runs it with
        // Unit as the resume value.
        return ((InAppPurchaseCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any observer is registered.
        ResultKt.throwOnFailure(obj);
        InAppPurchaseActivity activity = this.activity;
        InAppPurchaseViewModel viewModel = activity.getViewModel();
        // Each run adds one more observer. Because the activity is the LifecycleOwner, LiveData
        // removes that observer when the activity is destroyed.
        Transformations.map(viewModel.getProducts(), new ProductMapper(viewModel, 1)).observe(activity, new ObserverAdapter(10, new PurchaseStateHandler(activity, 1)));
        return Unit.INSTANCE;
    }
}
