/*
 * Publishes a fetched order status to OrderStatusViewModel's statusLiveData. The status is fixed
 * at construction and reused by each instance create builds, while the scope argument is only
 * cast.
 */
package app.tasks;

import com.melnerio.model.ResultGetOrderStatus;
import com.melnerio.ui.viewmodels.OrderStatusViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OrderStatusPoster extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultGetOrderStatus $status;
    public final OrderStatusViewModel this$0;

    public OrderStatusPoster(OrderStatusViewModel orderStatusViewModel, ResultGetOrderStatus resultGetOrderStatus, Continuation continuation) {
        super(2, continuation);
        this.this$0 = orderStatusViewModel;
        this.$status = resultGetOrderStatus;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OrderStatusPoster(this.this$0, this.$status, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A first argument that is not a CoroutineScope fails the cast with ClassCastException
        // before anything is published.
        return ((OrderStatusPoster) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The captured status is set exactly as it is, so a null status is published as null
        // because no check is made.
        this.this$0.statusLiveData.setValue(this.$status);
        return Unit.INSTANCE;
    }
}
