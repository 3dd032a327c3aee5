/*
 * Adapts a suspend function to the Function2 shape that a coroutine launch takes from Java. The
 * constructor captures the screen and the order. invoke ignores the scope and forwards both with
 * the continuation it receives, returning the suspend function's result or its suspension marker
 * as is.
 */
package app.ui;

import com.melnerio.model.ResultCreateGoogleOrder;
import com.melnerio.ui.Welcome;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body that the Welcome screen launches for a successful order: it runs
 * trackWelcomePurchase in WelcomePurchaseTracker.kt. The continuation argument is the unused slot
 * of the launch-lambda form and may be null.
 */
public final class MyPurchaseUpdatedListener implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Welcome welcome;
    private final ResultCreateGoogleOrder order;

    /**
     * The completion argument is not kept.
     */
    public MyPurchaseUpdatedListener(Welcome welcome, ResultCreateGoogleOrder order, Continuation<?> completion) {
        this.welcome = welcome;
        this.order = order;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return WelcomePurchaseTrackerKt.trackWelcomePurchase(welcome, order, continuation);
    }
}
