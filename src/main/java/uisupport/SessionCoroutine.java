/*
 * Runs Welcome's billing setup as a Function2 body that never suspends and returns Unit; the
 * continuation is not kept.
 */
package uisupport;

import com.melnerio.ui.Welcome;

import app.core.BillingClientWrapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Background work of Welcome.onResume: makes Welcome the listener of the billing client and
 * connects it, so a purchase made from Welcome comes back to it as onPurchaseUpdated and
 * onOrderCreated.
 */
public final class SessionCoroutine implements Function2<Object, Object, Object> {
    public final Welcome welcome;

    public SessionCoroutine(Welcome welcome, Continuation continuation) {
        this.welcome = welcome;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Welcome itself is passed, so Welcome must be of the listener type that setListener
        // takes.
        BillingClientWrapper.Companion.setListener(welcome);
        welcome.purchaseHelper.connectWithRetry();
        return Unit.INSTANCE;
    }
}
