/*
 * Receives a subscriptions result for InAppPurchaseViewModel and publishes it. create places the
 * result on a fresh instance, and invokeSuspend sets both the whole result and its product list on
 * the view model. A null result clears both values instead of failing.
 */
package app.tasks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.melnerio.model.ResultGetSubscriptions;
import com.melnerio.ui.viewmodels.InAppPurchaseViewModel;

public final class InAppSubscriptionsHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final InAppPurchaseViewModel this$0;

    public InAppSubscriptionsHandler(InAppPurchaseViewModel inAppPurchaseViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = inAppPurchaseViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InAppSubscriptionsHandler inAppSubscriptionsHandler = new InAppSubscriptionsHandler(this.this$0, continuation);
        inAppSubscriptionsHandler.result = obj;
        return inAppSubscriptionsHandler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The value from invokeSuspend is returned to the caller; here it is always Unit.
        return ((InAppSubscriptionsHandler) create((ResultGetSubscriptions) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ResultGetSubscriptions resultGetSubscriptions = (ResultGetSubscriptions) this.result;
        this.this$0.subscriptionsResult.setValue(resultGetSubscriptions);
        // The null check keeps productsList in step with subscriptionsResult, so both become null
        // together.
        this.this$0.productsList.setValue(resultGetSubscriptions != null ? resultGetSubscriptions.getProductsList() : null);
        return Unit.INSTANCE;
    }
}
