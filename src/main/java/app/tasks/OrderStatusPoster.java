package app.tasks;

import com.melnerio.model.ResultGetOrderStatus;
import com.melnerio.ui.viewmodels.OrderStatusViewModel;

/**
 * Coroutine body that posts the captured order status to the view model.
 */
public final class OrderStatusPoster extends ig.i_2 implements og.p_2 {
    public final ResultGetOrderStatus $status;
    public final OrderStatusViewModel this$0;

    public OrderStatusPoster(OrderStatusViewModel orderStatusViewModel, ResultGetOrderStatus resultGetOrderStatus, gg.g_2 continuation) {
        super(2, continuation);
        this.this$0 = orderStatusViewModel;
        this.$status = resultGetOrderStatus;
    }

    @Override
    public final gg.g_2 a(Object obj, gg.g_2 continuation) {
        return new OrderStatusPoster(this.this$0, this.$status, continuation);
    }

    @Override
    public final Object h(Object obj, Object continuation) {
        return ((OrderStatusPoster) a((yg.y_2) obj, (gg.g_2) continuation)).o(cg.k_2.a);
    }

    @Override
    public final Object o(Object obj) {
        z6.a_2.M(obj);
        // The status captured at creation is posted; a null status is posted unchanged.
        this.this$0.orderStatus.j(this.$status);
        return cg.k_2.a;
    }
}
