/*
 * Coroutine body that receives an order status result as its argument and starts a further
 * coroutine, OrderStatusPoster, in the view model's scope to handle it.
 */
package app.tasks;

import androidx.lifecycle.ViewModelKt;

import com.melnerio.model.ResultGetOrderStatus;
import com.melnerio.ui.viewmodels.OrderStatusViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OrderStatusUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OrderStatusViewModel viewModel;
    /**
     * The order status passed to invoke, kept for invokeSuspend.
     */
    public Object value;

    public OrderStatusUpdateJob(OrderStatusViewModel orderStatusViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = orderStatusViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OrderStatusUpdateJob orderStatusUpdateJob = new OrderStatusUpdateJob(this.viewModel, continuation);
        // The argument is stored on the new instance rather than on this one.
        orderStatusUpdateJob.value = obj;
        return orderStatusUpdateJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the order status, not a scope; a null status passes the cast.
        return ((OrderStatusUpdateJob) create((ResultGetOrderStatus) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ResultGetOrderStatus resultGetOrderStatus = (ResultGetOrderStatus) value;
        OrderStatusViewModel orderStatusViewModel = this.viewModel;
        // Hands the view model scope and a new OrderStatusPoster, built from the view model and
        // the status, to u. The job then completes with Unit.
        we.a_2.u(ViewModelKt.getViewModelScope(orderStatusViewModel), null, new OrderStatusPoster(orderStatusViewModel, resultGetOrderStatus, null), 3);
        return Unit.INSTANCE;
    }
}
