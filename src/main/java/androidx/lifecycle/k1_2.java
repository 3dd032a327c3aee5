/*
 * Runs one of four deferred actions, picked by the type code t when the runnable executes: a
 * one-shot lifecycle dispatch, a connector fetch into an AtomicReference, a swipe-dismiss settle
 * loop, or delivery of a payload to an event source's listener. The two Object fields hold the
 * operands for the chosen type. The boolean u is a done-flag for type 0 and a pass-through
 * parameter for every other type.
 */
package androidx.lifecycle;

import app.analytics.AppMetadataParcel;
import app.analytics.EventProcessor;
import analytics.ReferenceFetchTask;
import app.analytics.ServiceConnector;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import dragging.DragHelper;

import events.EventPayload;
import events.EventSource;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import runtime.KotlinIntrinsics;

import swipe.DismissListener;

import viewcompat.ViewPosting;
import viewcompat.ViewRegistry;

public final class k1_2 implements Runnable {
    public final int t;
    public final Object v;
    public boolean u;
    public final Object w;

    /**
     * The arguments are stored crosswise: target goes into v and payload into w, and run reads
     * them back under those roles, so callers must pass them in this order.
     */
    public k1_2(int type, Object payload, Object target, boolean flag) {
        this.t = type;
        this.v = target;
        this.u = flag;
        this.w = payload;
    }

    @Override
    public final void run() {
        int type = this.t;
        Object target = this.v;
        Object payload = this.w;
        switch (type) {
            case 0:
                // Dispatches the lifecycle event to the registry only once.
                if (!this.u) {
                    ((d0_2) target).l((v_2) payload);
                    this.u = true;
                }
                return;
            case 1:
                {
                    ServiceConnector connector = ((EventProcessor) payload).getServiceConnector();
                    AtomicReference reference = (AtomicReference) target;
                    // The flag from u goes to the fetch task together with metadata read with
                    // argument false, and the task is queued to run once the connector is
                    // connected.
                    boolean flag = this.u;
                    connector.checkThread();
                    connector.checkInitialized();
                    AppMetadataParcel metadata = connector.getAppMetadata(false);
                    connector.runWhenConnected(new ReferenceFetchTask(connector, reference, metadata, flag));
                    return;
                }
            case 2:
                {
                    // Keeps re-posting itself while the drag helper is still settling.
                    SwipeDismissBehavior behavior = (SwipeDismissBehavior) payload;
                    DragHelper dragHelper = behavior.a;
                    if (dragHelper != null && dragHelper.continueSettling()) {
                        View view = (View) target;
                        // Read only for its class-initialisation side effect.
                        WeakHashMap views = ViewRegistry.views;
                        ViewPosting.postOnAnimation(view, this);
                    } else if (this.u) {
                        DismissListener listener = behavior.b;
                        if (listener != null) {
                            listener.onDismiss((View) target);
                        }
                    }
                    return;
                }
            default:
                ((EventSource) payload).listener.deliver((EventPayload) target, this.u);
                return;
        }
    }

    /**
     * This constructor always selects type 0 and leaves u false, so the first run dispatches and
     * later runs do nothing.
     */
    public k1_2(d0_2 registry, v_2 event) {
        t = 0;
        KotlinIntrinsics.checkNotNullParameter(registry, "registry");
        KotlinIntrinsics.checkNotNullParameter(event, "event");
        this.v = registry;
        this.w = event;
    }
}
