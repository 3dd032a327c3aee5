/*
 * Wraps the CustomerDetailsFetcher suspend function as a two-argument function that
 * InAppPurchaseActivity can launch. It keeps the activity and takes the continuation at invoke.
 */
package app.ui;

import com.melnerio.ui.InAppPurchaseActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body that InAppPurchaseActivity launches to ask for the customer details: it runs
 * CustomerDetailsFetcher in CustomerDetailsFetcher.kt. The continuation argument is the unused slot
 * of the launch-lambda form and may be null.
 */
public final class CustomerDetailsFetcher implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final InAppPurchaseActivity activity;

    /**
     * The completion is not stored.
     */
    public CustomerDetailsFetcher(InAppPurchaseActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope is unused; the call's return value, possibly the suspend marker, goes back to
        // the coroutine machinery.
        return CustomerDetailsFetcherKt.CustomerDetailsFetcher(activity, continuation);
    }
}
