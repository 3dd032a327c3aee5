/*
 * Adapts three kinds of objects to the z_2 event callback j, selected by the mode t that each
 * constructor fixes. Mode 0 wraps a six-method observer plus an optional delegate. Mode 1 runs a
 * one-shot state restore tied to an f1_2. Mode 2 wraps an arbitrary object whose callbacks come
 * from a table looked up for its class, and it runs both the table's list for the specific event
 * and its list for ON_ANY.
 */
package androidx.lifecycle;

import java.util.HashMap;
import java.util.List;

import runtime.KotlinIntrinsics;

import statehandling.StateRestorer;

public final class m_2 implements z_2 {
    public final int t;
    public final Object u;
    public final Object v;

    /**
     * Mode 0 keeps the optional delegate in v; a null delegate just means no forwarding.
     */
    public m_2(k_2 observer, z_2 delegate) {
        t = 0;
        KotlinIntrinsics.checkNotNullParameter(observer, "defaultLifecycleObserver");
        this.u = observer;
        v = delegate;
    }

    @Override
    public final void j(b0_2 source, v_2 event) {
        int type = this.t;
        Object wrapped = this.u;
        Object delegate = v;
        switch (type) {
            case 0:
                {
                    // Routes each event to the matching observer callback, then to the delegate.
                    switch (event) {
                        case ON_CREATE:
                            ((k_2) wrapped).i(source);
                            break;
                        case ON_START:
                            ((k_2) wrapped).E(source);
                            break;
                        case ON_RESUME:
                            ((k_2) wrapped).a(source);
                            break;
                        case ON_PAUSE:
                            ((k_2) wrapped).A(source);
                            break;
                        case ON_STOP:
                            ((k_2) wrapped).e0(source);
                            break;
                        case ON_DESTROY:
                            ((k_2) wrapped).b(source);
                            break;
                        // ON_ANY is rejected with an exception before the delegate is reached.
                        case ON_ANY:
                            throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                        default:
                            break;
                    }
                    // The delegate sees the event after the wrapped observer, so for ON_START the
                    // observer's E runs first.
                    z_2 next = (z_2) delegate;
                    if (next != null) {
                        next.j(source, event);
                    }
                    return;
                }
            case 1:
                // Runs once on the first ON_START, then unregisters itself.
                if (event == v_2.ON_START) {
                    ((f1_2) wrapped).h(this);
                    ((StateRestorer) delegate).restore();
                }
                return;
            default:
                {
                    // Event-specific handlers run before the ON_ANY handlers, and each call to
                    // e_2.a is passed the wrapped object.
                    HashMap callbacks = ((e_2) delegate).a;
                    e_2.a((List) callbacks.get(event), source, event, wrapped);
                    e_2.a((List) callbacks.get(v_2.ON_ANY), source, event, wrapped);
                    return;
                }
        }
    }

    public m_2(Object wrapped) {
        t = 2;
        this.u = wrapped;
        // The callback table is obtained once per wrapper from the wrapped object's runtime class,
        // and a null wrapped object throws here.
        v = g_2.c.b(wrapped.getClass());
    }

    public m_2(f1_2 owner, StateRestorer restorer) {
        t = 1;
        this.u = owner;
        v = restorer;
    }
}
