package app.tasks;

import android.content.Context;
import android.widget.Toast;

import com.globotel123.ui.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine, launched on the main dispatcher when getOrderStatus fails (OperationErrorHandler kind 2):
 * a long toast about internet connection problems.
 */
public final class OrderStatusErrorNotice extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public OrderStatusErrorNotice(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OrderStatusErrorNotice(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OrderStatusErrorNotice) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Toast.makeText(this.context, this.context.getString(R.string.internet_connection_problems), Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
