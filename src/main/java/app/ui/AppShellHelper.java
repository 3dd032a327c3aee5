/*
 * Wraps sendPurchaseTokens as a two-argument function the Welcome screen can launch. It keeps the
 * token list and the screen, and takes the continuation at invoke.
 */
package app.ui;

import com.melnerio.ui.Welcome;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body that the Welcome screen launches for its unsent purchase tokens: it runs
 * sendPurchaseTokens in WelcomePurchaseCoroutine.kt. The continuation argument is the unused slot
 * of the launch-lambda form and may be null.
 */
public final class AppShellHelper implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final List purchaseTokens;
    private final Welcome welcome;

    /**
     * The completion is dropped; each invoke uses the continuation it is handed.
     */
    public AppShellHelper(List purchaseTokens, Welcome welcome, Continuation<?> completion) {
        this.purchaseTokens = purchaseTokens;
        this.welcome = welcome;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope is ignored, and the result of sendPurchaseTokens, possibly the suspend marker,
        // is returned as it is.
        return WelcomePurchaseCoroutineKt.sendPurchaseTokens(purchaseTokens, welcome, continuation);
    }
}
