/*
 * Fetches one value per kind into a shared AtomicReference, for a caller that waits on that same
 * reference. Kinds 1 to 4 and the default each read a config entry for the current app id under a
 * different key and then notify; kind 0 instead passes the reference and a saved parameter bundle
 * to the connector and does not notify here.
 */
package app.analytics;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncFetchTask implements Runnable {
    public final int kind;
    public final EventProcessor owner;
    /**
     * Also serves as the lock and the wait/notify monitor, so a waiting caller must synchronize on
     * this exact object.
     */
    public final AtomicReference result;

    public SyncFetchTask(EventProcessor owner, AtomicReference result, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AtomicReference resultRef = this.result;
                Bundle savedParams = this.owner.m().H.i();
                ServiceConnector connector = this.owner.t();
                // A missing saved bundle is replaced by an empty one, so the queued task is never
                // built with null params.
                if (savedParams == null) {
                    savedParams = new Bundle();
                }
                // The calls keep the order o, v, then y, and K(false) is evaluated while the task
                // is built, before y receives it.
                connector.o();
                connector.v();
                connector.y(new m.g_2(connector, resultRef, connector.K(false), savedParams, 3));
                return;
            }
            case 1:
                synchronized (this.result) {
                    try {
                        AtomicReference resultRef = this.result;
                        ConfigStore config = this.owner.k();
                        String appId = this.owner.p().y();
                        // getClass throws a NullPointerException here if k returned null, before
                        // the lookup runs.
                        config.getClass();
                        resultRef.set(config.A(appId, ConfigKeys.L));
                    } finally {
                        // notify sits in finally, so a caller waiting on result wakes even if the
                        // lookup throws, though result then keeps its old value.
                        this.result.notify();
                    }
                }
                return;
            case 2:
                synchronized (this.result) {
                    try {
                        AtomicReference resultRef = this.result;
                        ConfigStore config = this.owner.k();
                        String appId = this.owner.p().y();
                        config.getClass();
                        resultRef.set(config.w(appId, ConfigKeys.M));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            case 3:
                synchronized (this.result) {
                    try {
                        this.result.set(this.owner.k().v(this.owner.p().y(), ConfigKeys.N));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            case 4:
                synchronized (this.result) {
                    try {
                        this.result.set(this.owner.k().p(this.owner.p().y(), ConfigKeys.P));
                    } finally {
                        result.notify();
                    }
                }
                return;
            // Any kind above 4 or below 0 takes this branch and reads key O.
            default:
                synchronized (this.result) {
                    try {
                        this.result.set(this.owner.k().t(this.owner.p().y(), ConfigKeys.O));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
        }
    }

}
