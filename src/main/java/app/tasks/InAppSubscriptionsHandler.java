package app.tasks;

import com.melnerio.model.ResultGetSubscriptions;
import com.melnerio.ui.viewmodels.InAppPurchaseViewModel;

/**
 * Coroutine body that posts a subscriptions result and its product list to the view model.
 */
public final class InAppSubscriptionsHandler extends ig.i_2 implements og.p_2 {
    public Object result;
    public final InAppPurchaseViewModel this$0;

    public InAppSubscriptionsHandler(InAppPurchaseViewModel inAppPurchaseViewModel, gg.g_2 continuation) {
        super(2, continuation);
        this.this$0 = inAppPurchaseViewModel;
    }

    @Override
    public final gg.g_2 a(Object obj, gg.g_2 continuation) {
        InAppSubscriptionsHandler inAppSubscriptionsHandler = new InAppSubscriptionsHandler(this.this$0, continuation);
        inAppSubscriptionsHandler.result = obj;
        return inAppSubscriptionsHandler;
    }

    @Override
    public final Object h(Object obj, Object continuation) {
        return ((InAppSubscriptionsHandler) a((ResultGetSubscriptions) obj, (gg.g_2) continuation)).o(cg.k_2.a);
    }

    @Override
    public final Object o(Object obj) {
        z6.a_2.M(obj);
        ResultGetSubscriptions resultGetSubscriptions = (ResultGetSubscriptions) this.result;
        // Posted even when null, so observers see a cleared result.
        this.this$0.subscriptionsResult.j(resultGetSubscriptions);
        // A null result posts a null product list instead of throwing.
        this.this$0.productsList.j(resultGetSubscriptions != null ? resultGetSubscriptions.getProductsList() : null);
        return cg.k_2.a;
    }
}
